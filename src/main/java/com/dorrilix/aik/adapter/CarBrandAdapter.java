package com.dorrilix.aik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.BrandBean;
import com.dorrilix.aik.ui.CarListActivity;
import com.dorrilix.aik.ui.DataWriteStartListActivity;
import com.dorrilix.aik.ui.k3genie.security.SecurityDataModificationListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Brands of one code, one row each (the letter headers are drawn by TitleItemDecoration). A brand
 * of the anti-theft data ("fd") or of the data write ("rd") opens its data list; any other opens its
 * keys for deviceName.
 */
public class CarBrandAdapter extends RecyclerView.Adapter<CarBrandAdapter.ViewHolder> {
    private final Context mContext;
    private final String code;
    private final String deviceName;
    private List<BrandBean> mData = new ArrayList<>();

    public CarBrandAdapter(Context context, String code, String deviceName) {
        this.mContext = context;
        this.code = code;
        this.deviceName = deviceName;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_car_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BrandBean bean = mData.get(position);
        holder.name.setText(bean.getBrandName());
        holder.itemView.setOnClickListener(v -> {
            if ("fd".equals(code)) {
                SecurityDataModificationListActivity.start(mContext, bean);
            } else if ("rd".equals(code)) {
                DataWriteStartListActivity.start(mContext, bean);
            } else {
                CarListActivity.start(mContext, bean, deviceName);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /** Keeps the given list itself; the letter decoration must get the same list. */
    public void updateList(List<BrandBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public List<BrandBean> getAllData() {
        return mData;
    }

    /** The first row whose letter (firstE, upper-cased) is section, or -1. */
    public int getPositionForSection(char section) {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getFirstE().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvCarCompanyTitle);
            itemView.findViewById(R.id.tag).setVisibility(View.GONE);
        }
    }
}

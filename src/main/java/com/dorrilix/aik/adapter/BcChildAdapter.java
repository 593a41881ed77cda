/*
 * Shows the child entries of one ChildrenBean as a selectable list, built by BcTypeAdapter inside
 * its rows. Tapping a row highlights it through selPos, redraws every row, and opens
 * BcDetailActivity for the tapped entry. The context is cast to Activity on each click, so the
 * adapter must be built with an Activity context.
 */
package com.dorrilix.aik.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.heaton.blelibrary.ble.Ble;

import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.BleRssiDevice;
import com.dorrilix.aik.bean.obd.ChildrenBean;
import com.dorrilix.aik.ui.BcDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class BcChildAdapter extends RecyclerView.Adapter<BcChildAdapter.SubViewHolder> {
    private static final String TAG = "BcChildAdapter";
    private String blueName = "";
    private List<ChildrenBean> modelTypesBeans = new ArrayList<>();
    private Context mContext;
    private final Ble<BleRssiDevice> mBle = Ble.getInstance();
    /**
     * Position of the highlighted row, or -1 for none. Each adapter instance tracks its own, and
     * BcTypeAdapter creates a new instance on every bind.
     */
    private int selPos = -1;

    public void setSelPos(int sel) {
        selPos = sel;
    }

    /**
     * Stores the given list without copying it; a null list shows no rows.
     */
    public BcChildAdapter(Context context, List<ChildrenBean> carSubBeans, String blueName) {
        this.mContext = context;
        this.modelTypesBeans = carSubBeans;
        this.blueName = blueName;
    }

    @NonNull
    @Override
    public SubViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_key_item, parent, false);
        SubViewHolder subViewHolder = new SubViewHolder(view);
        return subViewHolder;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull SubViewHolder holder, int position) {
        ChildrenBean modelTypesBean = modelTypesBeans.get(position);
        holder.tvCarKeyName.setText(modelTypesBean.getName());

        // A selected row gets the blue title color. Other rows are reset to the common color,
        // because holders are recycled.
        if (selPos == holder.getAbsoluteAdapterPosition()) {
            holder.tvCarKeyName.setTextColor(mContext.getResources().getColor(R.color.color_select_blue));
            holder.rlKey.setSelected(true);
        } else {
            holder.tvCarKeyName.setTextColor(mContext.getResources().getColor(R.color.title_conmon));
            holder.rlKey.setSelected(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the tapped position, then rebinds every row so only this row stays
                // highlighted. modelTypesBean was captured at bind time, so the detail screen
                // receives the entry shown in this row.
                if (selPos != holder.getAdapterPosition()) {
                    selPos = holder.getAdapterPosition();
                    setSelPos(holder.getAdapterPosition());
                }
                notifyDataSetChanged();
                BcDetailActivity.start((Activity) mContext, modelTypesBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if (modelTypesBeans == null) {
            return 0;
        }
        return modelTypesBeans.size();
    }

    class SubViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvCarKeyName;
        private RelativeLayout rlKey;

        public SubViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCarKeyName = itemView.findViewById(R.id.tvKeyTypeTitle);
            rlKey = itemView.findViewById(R.id.rlKey);
        }
    }


}

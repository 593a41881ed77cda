/*
 * Shows a flat list of ChildrenBean names as tappable rows. Tapping a row makes it the single
 * selected row, rebinds the whole list so the colours match that choice, and opens
 * TPMSDetailActivity for that row's bean. The selection exists only as an adapter position in
 * selPos, so each adapter instance starts with nothing selected.
 */
package com.dorrilix.aik.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.heaton.blelibrary.ble.Ble;

import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.BleRssiDevice;
import com.dorrilix.aik.bean.obd.ChildrenBean;
import com.dorrilix.aik.ui.TPMSDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class TPMSChildAdapter extends RecyclerView.Adapter<TPMSChildAdapter.SubViewHolder> {
    private Context mContext;

    private String blueName = "";
    private final static String TAG = TPMSChildAdapter.class.getSimpleName();
    private List<ChildrenBean> modelTypesBeans = new ArrayList<>();
    private final Ble<BleRssiDevice> mBle = Ble.getInstance();
    /**
     * Adapter position of the highlighted row, where -1 matches no row and nothing is highlighted.
     */
    private int selPos = -1;

    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }

    /**
     * The list is kept by reference, not copied. The context must be an Activity, because a row
     * tap casts it to one to start the detail screen.
     */
    public TPMSChildAdapter(final Context context, List<ChildrenBean> carSubBeans, String blueName) {
        this.mContext = context;
        this.modelTypesBeans = carSubBeans;
        this.blueName = blueName;
    }

    @Override
    public SubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_key_item, parent, false);
        return new SubViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SubViewHolder holder, int position) {
        ChildrenBean modelTypesBean = modelTypesBeans.get(position);
        holder.tvCarKeyName.setText(modelTypesBean.getName());
        // The row whose current position equals selPos gets the select colour and a selected
        // background, and every other row is reset, so recycled views never keep an old highlight.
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
                // The tapped position is stored before rebinding every row. Without the full
                // rebind, the previously tapped row would keep its blue text.
                if (selPos != holder.getAdapterPosition()) {
                    selPos = holder.getAdapterPosition();
                    setSelPos(holder.getAdapterPosition());
                }
                notifyDataSetChanged();
                // The bean passed here is the one captured when this row was bound.
                TPMSDetailActivity.start((Activity) mContext,modelTypesBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of throwing.
        if (modelTypesBeans == null) {
            return 0;
        }
        return modelTypesBeans.size();

    }

    class SubViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView tvCarKeyName;
        private RelativeLayout rlKey;

        public SubViewHolder(View itemView) {
            super(itemView);
            tvCarKeyName = (AppCompatTextView) itemView.findViewById(R.id.tvKeyTypeTitle);
            rlKey = (RelativeLayout) itemView.findViewById(R.id.rlKey);
        }
    }


}

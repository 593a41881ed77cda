/*
 * Shows a list of ChildrenBean entries in groups. A header tag appears above the first entry of
 * each run of equal getFzm() values, and a divider appears under any entry whose next entry is in
 * the same group. One row at a time is highlighted through selPos. Tapping a row moves the
 * highlight, redraws the list, and opens BcTypeActivity when the entry has children. Grouping
 * compares only neighbouring entries, and getPositionForSelection returns the first match, so the
 * list must be ordered by getFzm() for each group to get a single header and for the lookup to
 * land on that header.
 */
package com.dorrilix.aik.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.obd.ChildrenBean;
import com.dorrilix.aik.ui.BcTypeActivity;

import java.util.ArrayList;

public class BcBrandAdapter extends RecyclerView.Adapter<BcBrandAdapter.CarViewHolder> {
    private static final String TAG = "TPMSBrandAdapter";
    private ArrayList<ChildrenBean> keyDataList = new ArrayList<>();
    private Context mContext;
    /**
     * Adapter position of the highlighted row; -1 means no row is highlighted.
     */
    private int selPos = -1;

    public void setSelPos(int sel) {
        selPos = sel;
    }

    /**
     * Stores the caller's list itself, without copying it, so setData later clears and refills
     * that same list.
     */
    public BcBrandAdapter(ArrayList<ChildrenBean> companyList, Context context) {
        this.keyDataList = companyList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public CarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_car_list, parent, false);
        CarViewHolder carViewHolder = new CarViewHolder(view);
        return carViewHolder;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull CarViewHolder holder, int position) {
        ChildrenBean keyData = keyDataList.get(position);
        holder.tvCarCompanyTitle.setText(keyData.getName());
        // The tag shows the group value when this entry starts a new group: always at position 0,
        // and elsewhere when getFzm() differs from the previous entry. For the values A, A, B,
        // tags show at positions 0 and 2. Both branches set visibility because holders are
        // recycled.
        if (position == 0) {
            holder.tag.setVisibility(View.VISIBLE);
            holder.tag.setText(keyData.getFzm());
        } else if (position > 0 && position < keyDataList.size()) {
            ChildrenBean keyData1 = keyDataList.get(position - 1);
            if (TextUtils.equals(keyData.getFzm(), keyData1.getFzm())) {
                holder.tag.setVisibility(View.GONE);
            } else {
                holder.tag.setVisibility(View.VISIBLE);
                holder.tag.setText(keyData.getFzm());
            }
        }
        // The divider shows only when the next entry has the same getFzm(), so the last entry of
        // each group and of the whole list has none. For A, A, B, only position 0 gets a divider.
        if (position + 1 < keyDataList.size()) {
            ChildrenBean keyData1 = keyDataList.get(position + 1);
            if (TextUtils.equals(keyData.getFzm(), keyData1.getFzm())) {
                //有下一个
                holder.divider.setVisibility(View.VISIBLE);
            } else {
                holder.divider.setVisibility(View.GONE);
            }
        } else {
            holder.divider.setVisibility(View.GONE);
        }

        // A selected row gets the white title color and the selected state. Every other row is
        // reset, because a recycled holder may still carry another row's highlight.
        if (selPos == holder.getAbsoluteAdapterPosition()) {
            holder.tvCarCompanyTitle.setTextColor(mContext.getResources().getColor(R.color.white_conmon));
            holder.rlCarCompany.setSelected(true);
        } else {
            holder.tvCarCompanyTitle.setTextColor(mContext.getResources().getColor(R.color.title_conmon));
            holder.rlCarCompany.setSelected(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the tapped row as the selection. notifyDataSetChanged then rebinds every
                // row, so the old highlight clears and the new one shows.
                if (selPos != holder.getAbsoluteAdapterPosition()) {
                    selPos = holder.getAbsoluteAdapterPosition();
                    setSelPos(holder.getAbsoluteAdapterPosition());
                }
                notifyDataSetChanged();
                if (keyData.isHaveChildren()) {
                    BcTypeActivity.start(mContext, keyData.getId(), keyData.getName(),
                            keyData.getBlueName());
                }
            }
        });
    }

    class CarViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlCarCompany;
        private AppCompatTextView tvCarCompanyTitle, tag;
        private AppCompatImageView ivCarCompanyNext;
        private View divider;

        public CarViewHolder(@NonNull View itemView) {
            super(itemView);
            tag = itemView.findViewById(R.id.tag);
            rlCarCompany = itemView.findViewById(R.id.rlCarCompany);
            tvCarCompanyTitle = itemView.findViewById(R.id.tvCarCompanyTitle);
            ivCarCompanyNext = itemView.findViewById(R.id.ivCarCompanyNext);
            divider = itemView.findViewById(R.id.divider);
        }
    }

    /**
     * companyList must not be the list passed to the constructor, because that list is the one
     * cleared before copying.
     */
    public void setData(ArrayList<ChildrenBean> companyList) {
        keyDataList.clear();
        keyDataList.addAll(companyList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list; changes made through it appear only after the adapter is
     * notified.
     */
    public ArrayList<ChildrenBean> getAllData() {
        return keyDataList;
    }

    /**
     * 获取索引对应的item位置
     *
     * @param selection 索引ascii值
     * @return 位置
     */
    public int getPositionForSelection(int selection) {
        // Returns the index of the first entry whose getFzm() starts with the character code
        // given, after upper-casing. For example, 66 finds the first value starting with 'B' or
        // 'b'. A lower-case code such as 98 never matches. Returns -1 when no entry matches. Each
        // getFzm() must be non-null and non-empty, since its first character is read.
        for (int i = 0; i < keyDataList.size(); i++) {
            if (keyDataList.get(i).getFzm().toUpperCase().charAt(0) == selection) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if (keyDataList == null) {
            return 0;
        }
        return keyDataList.size();
    }
}

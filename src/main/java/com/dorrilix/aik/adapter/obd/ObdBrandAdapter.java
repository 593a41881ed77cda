/*
 * Shows a flat list of OBD brand entries grouped by their fzm letter code, with the letter shown
 * above the first row of each group and dividers only between rows of the same group. A tap stores
 * the tapped row in selPos and redraws every row so only that row is highlighted. It then saves
 * the entry's kw value, gjList and Bluetooth name through SharePeferaceUtil and opens
 * ObdTypeActivity with the entry's children and code list. getPositionForSelection lets a caller
 * jump to the first row of a letter section.
 */
package com.dorrilix.aik.adapter.obd;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.bean.obd.ChildrenBean;
import com.dorrilix.aik.ui.obd.ObdTypeActivity;

import java.util.ArrayList;
import java.util.List;

public class ObdBrandAdapter extends RecyclerView.Adapter<ObdBrandAdapter.CarViewHolder> {
    private Context mContext;
    private static final String TAG = "ObdBrandAdapter";
    /**
     * Adapter position of the highlighted row; -1 highlights nothing because no bound position
     * equals -1.
     */
    private int selPos = -1;
    private List<ChildrenBean> keyDataList = new ArrayList<>();

    /**
     * Keeps the given list itself, not a copy, so a later setData clears and refills that same
     * list the caller passed in.
     */
    public ObdBrandAdapter(List<ChildrenBean> companyList, Context context) {
        keyDataList = companyList;
        mContext = context;
    }

    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }

    @Override
    public CarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_car_list, parent, false);
        return new CarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CarViewHolder holder, int position) {
        final ChildrenBean keyData = keyDataList.get(position);
        holder.tvCarCompanyTitle.setText(keyData.getName());
        // Show the group letter only on the first item of each group
        if (position == 0) {
            holder.tag.setVisibility(View.VISIBLE);
            holder.tag.setText(keyData.getFzm());
        } else if ((position > 0) && (position < keyDataList.size())) {
            // Example with fzm values A, A, B: row 0 shows A, row 1 matches row 0 and hides its
            // letter, and row 2 differs from row 1 and shows B. TextUtils.equals treats two null
            // codes as equal, so consecutive null codes also hide the letter.
            if (TextUtils.equals(keyData.getFzm(), keyDataList.get(position - 1).getFzm())) {
                holder.tag.setVisibility(View.GONE);
            } else {
                holder.tag.setVisibility(View.VISIBLE);
                holder.tag.setText(keyData.getFzm());
            }
        }
        // Divider only between items of the same group
        if ((position + 1) < keyDataList.size()) {
            // Same example: row 0 sees A next and shows its divider, row 1 sees B next and hides
            // it, and row 2 is last and hides it. Every branch sets visibility explicitly because
            // a recycled holder still has the previous row's state.
            if (TextUtils.equals(keyData.getFzm(), keyDataList.get(position + 1).getFzm())) {
                holder.divider.setVisibility(View.VISIBLE);
            } else {
                holder.divider.setVisibility(View.GONE);
            }
        } else {
            holder.divider.setVisibility(View.GONE);
        }

        // Both branches set the colour and the selected state, so a recycled holder does not keep
        // another row's highlight.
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
                if (selPos != holder.getAbsoluteAdapterPosition()) {
                    selPos = holder.getAbsoluteAdapterPosition();
                }
                // Rebinding all rows is what clears the highlight on the row that was selected
                // before.
                notifyDataSetChanged();
                // Saves the chosen entry's kw value and gjList before navigating.
                SharePeferaceUtil.setObdKw(mContext, keyData.getKw());
                SharePeferaceUtil.setFwList(mContext, keyData.getGjList());
                String bleName;
                // In full-range mode the full Bluetooth name is saved, otherwise the plain blue
                // name; the same chosen name is then handed to ObdTypeActivity.
                if (SharePeferaceUtil.isFullRange(mContext)) {
                    bleName = keyData.getFullBlueName();
                    SharePeferaceUtil.saveLastObdBleName(mContext, bleName);
                } else {
                    bleName = keyData.getBlueName();
                    SharePeferaceUtil.saveLastObdBleName(mContext,bleName);
                }
                // The final true is passed only here; ObdSubTypeAdapter passes false when it opens
                // the same screen for a nested entry.
                ObdTypeActivity.start(mContext,keyData.getChildren(), keyData.getCodeList(),keyData.getName(),bleName,keyData.getId(),true);


            }
        });
    }

    public void setData(List<ChildrenBean> companyList) {
        // Copies first because keyDataList may be the very list passed in, since the constructor
        // keeps the caller's list. Clearing before copying would then empty both lists, and addAll
        // would add nothing.
        List<ChildrenBean> newData = new ArrayList<>(companyList);
        keyDataList.clear();
        keyDataList.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * Returns the held list itself, so changes made through it show after the next notify call.
     */
    public List<ChildrenBean> getAllData() {
        return keyDataList;
    }

    /**
     * sectionIndex is compared as a character code. For 66 ('B') it returns the first row whose
     * fzm starts with b or B, skips rows with empty codes, and returns -1 when no row matches.
     */
    public int getPositionForSelection(int sectionIndex) {
        for (int i = 0; i < keyDataList.size(); i++) {
            String sortStr = keyDataList.get(i).getFzm();
            if (!TextUtils.isEmpty(sortStr)) {
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == sectionIndex) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        if (keyDataList == null) {
            return 0;
        }
        return keyDataList.size();
    }

    /**
     * Looks up the row's views once per holder, so binding does no view lookups.
     */
    class CarViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlCarCompany;
        private AppCompatTextView tag;
        private AppCompatTextView tvCarCompanyTitle;
        private AppCompatImageView ivCarCompanyNext;
        private View divider;


        public CarViewHolder(View itemView) {
            super(itemView);
            tag = (AppCompatTextView) itemView.findViewById(R.id.tag);
            rlCarCompany = (RelativeLayout) itemView.findViewById(R.id.rlCarCompany);
            tvCarCompanyTitle = (AppCompatTextView) itemView.findViewById(R.id.tvCarCompanyTitle);
            ivCarCompanyNext = (AppCompatImageView) itemView.findViewById(R.id.ivCarCompanyNext);
            divider = itemView.findViewById(R.id.divider);
        }
    }
}

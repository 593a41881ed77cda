/*
 * Shows MatchDetailNewBean entries as a list grouped by their getFzm() value. Each row gets a
 * group header when it starts a new run of equal getFzm() values, and a divider when the next row
 * is in the same run. Tapping a row stores its position in selPos, rebinds every row so only that
 * row is highlighted, and opens MatchMethonSecondActivity with the row's name and id.
 * getPositionForSelection maps a letter to the first row of its group, so a caller can scroll
 * there.
 */
package com.dorrilix.aik.adapter;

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
import com.dorrilix.aik.bean.MatchDetailNewBean;
import com.dorrilix.aik.ui.MatchMethonSecondActivity;

import java.util.ArrayList;
import java.util.List;

public class MatchMethonBrandAdapter extends RecyclerView.Adapter<MatchMethonBrandAdapter.CarViewHolder> {
    private final static String TAG = "MatchAdapter";
    private Context mContext;
    /**
     * The empty list is replaced by the constructor argument, so the adapter works on the caller's
     * own list object, and setData later clears and refills that same object.
     */
    private List<MatchDetailNewBean> keyDataList = new ArrayList<>();
    /**
     * -1 means no row is selected; binding compares this value with each holder's absolute adapter
     * position to decide the highlight.
     */
    private int selPos = -1;
    public void setSelPos(int pos) {
        selPos = pos;
    }
    public MatchMethonBrandAdapter(List<MatchDetailNewBean> matchList, Context context) {
        this.keyDataList = matchList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public CarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_car_list, parent, false);
        CarViewHolder holder = new CarViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(CarViewHolder holder, int position) {
        // Header rule traced for getFzm values A, A, B: row 0 always shows its header "A", row 1
        // hides it because it matches row 0, and row 2 shows "B" because it differs from row 1.
        MatchDetailNewBean keyData = keyDataList.get(position);
        holder.tvCarCompanyTitle.setText(keyData.getName());
        //显示那个首字母
        if (position == 0) {
            holder.tag.setVisibility(View.VISIBLE);
            holder.tag.setText(keyData.getFzm());
        } else if (position > 0 && position < keyDataList.size()) {
            if (TextUtils.equals(keyData.getFzm(), keyDataList.get(position - 1).getFzm())) {
                holder.tag.setVisibility(View.GONE);
            } else {
                holder.tag.setVisibility(View.VISIBLE);
                holder.tag.setText(keyData.getFzm());
            }
        }
        //下一项同组时才显示分隔线
        if (position + 1 < keyDataList.size()) {
            if (TextUtils.equals(keyData.getFzm(), keyDataList.get(position + 1).getFzm())) {
                holder.divider.setVisibility(View.VISIBLE);
            } else {
                holder.divider.setVisibility(View.GONE);
            }
        } else {
            holder.divider.setVisibility(View.GONE);
        }
        //选中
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
                // notifyDataSetChanged rebinds all rows, which clears the old highlight and paints
                // the new one; keyData is the bean captured when this holder was last bound.
                if (selPos != holder.getAbsoluteAdapterPosition()) {
                    selPos = holder.getAbsoluteAdapterPosition();
                    setSelPos(holder.getAbsoluteAdapterPosition());
                }
                notifyDataSetChanged();

                //跳转到二级页面
                MatchMethonSecondActivity.start(mContext, keyData.getName(), keyData.getId());


            }
        });

    }

    /**
     * Replaces the contents in place instead of swapping the reference, then redraws every row.
     */
    public void setData(List<MatchDetailNewBean> companyList) {
        this.keyDataList.clear();
        this.keyDataList.addAll(companyList);
        notifyDataSetChanged();
    }

    public List<MatchDetailNewBean> getAllData() {
        return keyDataList;
    }

    /**
     * The selection is compared as a char code with the uppercased first character of each
     * getFzm(), and the first index that matches is returned. Example: for getFzm values "a", "b"
     * and selection 'B' (66), this returns 1. If nothing matches it returns -1. Every getFzm()
     * must be non-empty, because charAt(0) on an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public int getPositionForSelection(int selection) {
        for (int i = 0; i < keyDataList.size(); i++) {
            String sortStr = keyDataList.get(i).getFzm().toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == selection) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return keyDataList == null ? 0 : keyDataList.size();
    }

    /**
     * Looks up the row's views once, so binding does not repeat the findViewById calls.
     */
    class CarViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlCarCompany;
        private AppCompatTextView tvCarCompanyTitle;
        private AppCompatTextView tag;
        private AppCompatImageView ivCarCompanyNext;
        private View divider;
        public CarViewHolder(View itemView) {
            super(itemView);
            tag = itemView.findViewById(R.id.tag);
            rlCarCompany = itemView.findViewById(R.id.rlCarCompany);
            tvCarCompanyTitle = itemView.findViewById(R.id.tvCarCompanyTitle);
            ivCarCompanyNext = itemView.findViewById(R.id.ivCarCompanyNext);
            divider = itemView.findViewById(R.id.divider);
        }
    }
}

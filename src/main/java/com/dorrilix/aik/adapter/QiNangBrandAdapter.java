/*
 * Lists entries grouped by their getFzm() key, showing the key as a group label on each group's
 * first row and a divider between rows of the same group. One row at a time is highlighted through
 * selPos. A tap selects the row and redraws the list, and for entries with children it opens
 * QiNangTypeActivity with the entry's id, name and blue name. getPositionForSelection finds the
 * first row whose key starts with a given letter.
 */
package com.dorrilix.aik.adapter;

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
import com.dorrilix.aik.bean.obd.ChildrenBean;
import com.dorrilix.aik.ui.QiNangTypeActivity;

import java.util.ArrayList;

public class QiNangBrandAdapter extends RecyclerView.Adapter<QiNangBrandAdapter.CarViewHolder> {
    private final static String TAG = "QiNangBrandAdapter";
    /**
     * Holds the exact list passed to the constructor rather than a copy, so setData's clear and
     * addAll also change the caller's list.
     */
    private ArrayList<ChildrenBean> keyDataList = new ArrayList<>();
    /**
     * -1 means no row is selected, since it matches no adapter position.
     */
    private int selPos = -1;
    private Context mContext;

    public QiNangBrandAdapter(ArrayList<ChildrenBean> list, Context context) {
        this.keyDataList = list;
        this.mContext = context;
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

        // The label shows on row 0 and on any row whose key differs from the row above. For keys
        // [A, A, B], rows 0 and 2 carry labels.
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

        // A divider shows only when the next row has the same key, so group ends and the last row
        // have none. For [A, A, B], only row 0 gets one.
        if (position + 1 < keyDataList.size()) {
            if (TextUtils.equals(keyData.getFzm(), keyDataList.get(position + 1).getFzm())) {
                holder.divider.setVisibility(View.VISIBLE);
            } else {
                holder.divider.setVisibility(View.GONE);
            }
        } else {
            holder.divider.setVisibility(View.GONE);
        }
        // The selection is checked against the holder's current adapter position. Both branches
        // set color and selection, so recycled holders don't keep the highlight.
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
                    setSelPos(holder.getAbsoluteAdapterPosition());
                }
                // Redraws every row so the old highlight clears and the new one appears.
                notifyDataSetChanged();
                if (keyData.isHaveChildren()) {
                    QiNangTypeActivity.start(mContext, keyData.getId(), keyData.getName(), keyData.getBlueName());
                }
            }
        });
    }


    public void setData(ArrayList<ChildrenBean> companyList) {
        // The list is cleared first, so passing the list returned by getAllData leaves the adapter
        // empty.
        keyDataList.clear();
        keyDataList.addAll(companyList);
        notifyDataSetChanged();
    }

    public ArrayList<ChildrenBean> getAllData() {
        return keyDataList;
    }

    /**
     * Upper-cases each key and compares its first char with selection as an int, returning the
     * first match or -1. For example, selection 'B' on keys [a, b] returns 1. An empty key throws
     * StringIndexOutOfBoundsException.
     */
    public int getPositionForSelection(int selection) {
        for (int i = 0; i < keyDataList.size(); i++) {
            char firstChar = keyDataList.get(i).getFzm().toUpperCase().charAt(0);
            if (firstChar == selection) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return keyDataList == null ? 0 : keyDataList.size();
    }


    class CarViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tag;
        RelativeLayout rlCarCompany;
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

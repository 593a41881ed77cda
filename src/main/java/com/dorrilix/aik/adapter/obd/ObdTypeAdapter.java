/*
 * Shows OBD types as an expandable list. A selected type with children expands an inner list run
 * by ObdSubTypeAdapter, and tapping the selected type again collapses it. Leaf types navigate like
 * the leaves in ObdSubTypeAdapter, choosing the introduction, key or connect screen from
 * full-range mode and the last device's link state. selPos is the state shared between binding and
 * clicks, and each click redraws all rows through notifyDataSetChanged.
 */
package com.dorrilix.aik.adapter.obd;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.bean.obd.ChildrenBean;
import com.dorrilix.aik.bean.obd.CodeListBean;
import com.dorrilix.aik.ui.BleConnectActivity;
import com.dorrilix.aik.ui.obd.ObdIntroductionActivity;
import com.dorrilix.aik.ui.obd.ObdKeyActivity;
import com.dorrilix.aik.util.BleConnect;

import java.util.ArrayList;
import java.util.List;

public class ObdTypeAdapter extends RecyclerView.Adapter<ObdTypeAdapter.SubViewHolder> {
    private Context mContext;
    private static final String TAG = "CarBrandNameAdapter";
    private List<ChildrenBean> sonBrandsBeans = new ArrayList<>();
    private String blueName = "";
    private ArrayList<CodeListBean> codeListBeans = new ArrayList<>();
    /**
     * Expanded and highlighted row; -1 means all rows are collapsed.
     */
    private int selPos = -1;


    public ObdTypeAdapter(Context context, List<ChildrenBean> brandBeans, ArrayList<CodeListBean> codeList, String name) {
        mContext = context;
        this.sonBrandsBeans = brandBeans;
        this.blueName = name;
        this.codeListBeans = codeList;
    }

    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }

    @Override
    public SubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_match_type_list, parent, false);
        return new SubViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubViewHolder holder, int position) {
        ChildrenBean sonBrandsBean = sonBrandsBeans.get(position);
        // Makes the inner list visible first. The selection block below hides it unless this row
        // is selected, so only a selected row with children stays expanded.
        if (sonBrandsBean.isHaveChildren()) {
            holder.rvCarBrand.setVisibility(View.VISIBLE);
            // This local shadows the field of the same name and holds only this entry's children.
            ArrayList<ChildrenBean> sonBrandsBeans = sonBrandsBean.getChildren();
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            holder.rvCarBrand.setLayoutManager(layoutManager);
            // A fresh inner adapter is built on each bind, so its own selection starts at -1.
            ObdSubTypeAdapter subBrandAdapter = new ObdSubTypeAdapter(mContext, sonBrandsBeans, codeListBeans, blueName);
            holder.rvCarBrand.setAdapter(subBrandAdapter);
        }

        if (selPos == holder.getAbsoluteAdapterPosition()) {
            // Example with selPos 2: row 2 with children shows the down arrow and keeps its inner
            // list; row 2 without children shows the right arrow; all other rows show the right
            // arrow with the list hidden.
            if (!sonBrandsBean.isHaveChildren()) {
                holder.ivCarBrandNext.setImageResource(R.mipmap.right);
                holder.rvCarBrand.setVisibility(View.GONE);
            } else {
                holder.ivCarBrandNext.setImageResource(R.mipmap.down);
            }
            holder.relativeLayout.setSelected(true);
            holder.tvCarBrandTitle.setTextColor(mContext.getResources().getColor(R.color.white_conmon));
        } else {
            holder.ivCarBrandNext.setImageResource(R.mipmap.right);
            holder.rvCarBrand.setVisibility(View.GONE);
            holder.relativeLayout.setSelected(false);
            holder.tvCarBrandTitle.setTextColor(mContext.getResources().getColor(R.color.title_conmon));
        }
        holder.tvCarBrandTitle.setText(sonBrandsBean.getName());
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the selected item again collapses it
                if (selPos != holder.getAbsoluteAdapterPosition()) {
                    selPos = holder.getAbsoluteAdapterPosition();
                } else {
                    // Example: with row 3 selected, tapping row 3 sets -1 and collapses it, while
                    // tapping row 5 selects row 5 and row 3 collapses on the redraw.
                    setSelPos(-1);
                }
                notifyDataSetChanged();
                // Leaves also toggle the selection above, so a second tap on a selected leaf
                // clears its highlight and still navigates.
                if (!sonBrandsBean.isHaveChildren()) {
                    Intent intent;
                    // Same routing as a leaf tap in ObdSubTypeAdapter: full range opens the
                    // introduction with the entry name as its title.
                    if (SharePeferaceUtil.isFullRange(mContext)) {
                        intent = new Intent(mContext, ObdIntroductionActivity.class);
                        intent.putExtra("from", "adapter");
                        intent.putExtra("request", blueName);
                        intent.putExtra("title", sonBrandsBean.getName());
                        intent.putExtra("parentId", sonBrandsBean.getId());
                        intent.putExtra("codeList",codeListBeans);
                        mContext.startActivity(intent);
                    } else {
                        // Go straight to the key screen if the last OBD device is still connected
                        if (BleConnect.checkBleLinkByMac(SharePeferaceUtil.getLastObdBleMac(mContext)) != null) {
                            intent = new Intent(mContext, ObdKeyActivity.class);
                        } else {
                            intent = new Intent(mContext, BleConnectActivity.class);
                            intent.putExtra("from", "adapter");
                        }
                        // The request, parentId and codeList extras go to both the key screen and
                        // the connect screen.
                        intent.putExtra("request", blueName);
                        intent.putExtra("parentId", sonBrandsBean.getId());
                        intent.putExtra("codeList",codeListBeans);
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (sonBrandsBeans == null) {
            return 0;
        }
        return sonBrandsBeans.size();
    }

    /**
     * relativeLayout is the tap target and carries the selected state, and rvCarBrand holds the
     * inner list.
     */
    class SubViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relativeLayout;
        private AppCompatTextView tvCarBrandTitle;
        private AppCompatImageView ivCarBrandNext;
        private RecyclerView rvCarBrand;

        public SubViewHolder(View itemView) {
            super(itemView);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.rlCarBrand);
            tvCarBrandTitle = (AppCompatTextView) itemView.findViewById(R.id.tvCarBrandTitle);
            ivCarBrandNext = (AppCompatImageView) itemView.findViewById(R.id.ivCarBrandNext);
            rvCarBrand = (RecyclerView) itemView.findViewById(R.id.rvCarBrand);
        }
    }
}

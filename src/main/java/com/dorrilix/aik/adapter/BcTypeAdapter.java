/*
 * Shows ChildrenBean entries as rows. For an entry with children, the row holds a nested
 * BcChildAdapter list, shown only while that row is selected. A tap opens BcDetailActivity for an
 * entry without children, or BcTypeActivity for one with children, then redraws. The click does
 * not change selPos; only setSelPos does, so the selection is set from outside. The context is
 * cast to Activity for leaf entries.
 */
package com.dorrilix.aik.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.obd.ChildrenBean;
import com.dorrilix.aik.bean.obd.CodeListBean;
import com.dorrilix.aik.ui.BcDetailActivity;
import com.dorrilix.aik.ui.BcTypeActivity;

import java.util.ArrayList;
import java.util.List;

public class BcTypeAdapter extends RecyclerView.Adapter<BcTypeAdapter.SubViewHolder> {
    private static final String TAG = "BcTypeAdapter";
    private String blueName = "";
    private Context mContext;
    private List<ChildrenBean> sonBrandsBeans = new ArrayList<>();
    /**
     * Position whose row is selected; -1 means none, so every nested list is hidden.
     */
    private int selPos = -1;

    public void setSelPos(int sel) {
        selPos = sel;
    }

    public BcTypeAdapter(Context context, String blueName) {
        mContext = context;
        this.blueName = blueName;
    }

    /**
     * Stores the given entry list without copying it; the CodeListBean list is not kept.
     */
    public BcTypeAdapter(Context context, List<ChildrenBean> carSubBeans, ArrayList<CodeListBean> list, String blueName) {
        this.mContext = context;
        this.sonBrandsBeans = carSubBeans;
        this.blueName = blueName;
    }

    /**
     * Replaces the list reference, without copying, and redraws every row; null shows no rows.
     */
    public void setData(List<ChildrenBean> carSubBeans) {
        sonBrandsBeans = carSubBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SubViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_match_type_list, parent, false);
        SubViewHolder subViewHolder = new SubViewHolder(view);
        return subViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SubViewHolder holder, int position) {
        ChildrenBean sonBrandsBean = sonBrandsBeans.get(position);
        // Builds a new layout manager and a new BcChildAdapter for the children on every bind,
        // passing this adapter's blueName. A previous nested selection is therefore not kept after
        // a rebind.
        if (sonBrandsBean.isHaveChildren()) {
            holder.rvCarBrand.setVisibility(View.VISIBLE);
            ArrayList<ChildrenBean> children = sonBrandsBean.getChildren();
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            holder.rvCarBrand.setLayoutManager(layoutManager);
            BcChildAdapter adapter = new BcChildAdapter(mContext, children, blueName);
            holder.rvCarBrand.setAdapter(adapter);
        }

        // The nested list stays visible only for the selected row that has children. A selected
        // leaf hides it, and every unselected row hides it. For example, with selPos 2, row 2 with
        // children shows its list, and row 3 never does.
        if (selPos == holder.getAbsoluteAdapterPosition()) {
            holder.ivCarBrandNext.setImageResource(R.mipmap.right);
            if (!sonBrandsBean.isHaveChildren()) holder.rvCarBrand.setVisibility(View.GONE);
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
                // Leaf entries open the detail screen; others open another type list with their
                // id, name and blue name. The redraw keeps the current selPos.
                if (!sonBrandsBean.isHaveChildren()) {
                    BcDetailActivity.start((Activity) mContext, sonBrandsBean);
                } else {
                    BcTypeActivity.start(mContext, sonBrandsBean.getId(), sonBrandsBean.getName(), sonBrandsBean.getBlueName());
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * A null list is treated as empty.
     */
    @Override
    public int getItemCount() {
        if (sonBrandsBeans == null) {
            return 0;
        }
        return sonBrandsBeans.size();
    }

    class SubViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvCarBrandTitle;
        private AppCompatImageView ivCarBrandNext;
        RelativeLayout relativeLayout;
        private RecyclerView rvCarBrand;

        public SubViewHolder(@NonNull View itemView) {
            super(itemView);
            relativeLayout = itemView.findViewById(R.id.rlCarBrand);
            tvCarBrandTitle = itemView.findViewById(R.id.tvCarBrandTitle);
            ivCarBrandNext = itemView.findViewById(R.id.ivCarBrandNext);
            rvCarBrand = itemView.findViewById(R.id.rvCarBrand);
        }
    }
}

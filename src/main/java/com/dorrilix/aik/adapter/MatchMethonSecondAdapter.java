/*
 * Shows MatchDetailNewBean entries as an expandable list. A row whose getMatchList() is non-empty
 * hosts a nested MatchMethonChildAdapter list. Tapping a row selects it, or clears the selection
 * to -1 if it was already selected, and then rebinds everything. The nested list is visible only
 * on the selected row, and only when that row has children; that row also shows the down arrow,
 * while every other row shows the right arrow.
 */
package com.dorrilix.aik.adapter;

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
import com.dorrilix.aik.bean.MatchDetailNewBean;
import com.dorrilix.aik.bean.MatchListChildrenBean;

import java.util.ArrayList;
import java.util.List;

public class MatchMethonSecondAdapter extends RecyclerView.Adapter<MatchMethonSecondAdapter.SubViewHolder> {
    private final static String TAG = "CarBrandNameAdapter";
    private Context mContext;
    /**
     * The constructor and setData both replace this reference instead of copying into it.
     */
    private List<MatchDetailNewBean> sonBrandsBeans = new ArrayList<>();
    /**
     * Position of the single expanded row, or -1 when every row is collapsed.
     */
    private int selPos = -1;
    public void setSelPos(int pos) {
        selPos = pos;
    }


    public MatchMethonSecondAdapter(Context context, List<MatchDetailNewBean> carBrandBeans) {
        this.mContext = context;
        this.sonBrandsBeans = carBrandBeans;
    }

    /**
     * Swaps in the new list reference and redraws, which also keeps selPos, so the same index
     * stays selected in the new data.
     */
    public void setData(List<MatchDetailNewBean> carBrandBeans){
        this.sonBrandsBeans = carBrandBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SubViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_match_type_list, parent, false);
        SubViewHolder holder = new SubViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SubViewHolder holder, int position) {
        MatchDetailNewBean bean = sonBrandsBeans.get(position);
        //有子项时标记为含子类型
        if (bean.getMatchList() != null && bean.getMatchList().size() > 0) {
            bean.setHaveChildren(true);
        }
        // A new layout manager and child adapter are built on each bind, so the nested list's own
        // selection starts at none after every redraw.
        if (bean.isHaveChildren()) {
            holder.rvCarBrand.setVisibility(View.VISIBLE);
            //添加车型号
            List<MatchListChildrenBean> matchList = bean.getMatchList();
            LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            holder.rvCarBrand.setLayoutManager(manager);
            MatchMethonChildAdapter adapter = new MatchMethonChildAdapter(mContext, matchList);
            holder.rvCarBrand.setAdapter(adapter);
        }

        //选中
        if (selPos == holder.getAbsoluteAdapterPosition()) {
            if (!bean.isHaveChildren()) {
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
        holder.tvCarBrandTitle.setText(bean.getName());

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping toggles the selection. With selPos 2, tapping row 2 sets -1 and
                // collapses it; tapping row 4 instead sets 4, which expands row 4 and collapses
                // row 2.
                if (selPos != holder.getAbsoluteAdapterPosition()) {
                    selPos = holder.getAbsoluteAdapterPosition();
                    setSelPos(holder.getAbsoluteAdapterPosition());
                } else {
                    setSelPos(-1);
                }
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return sonBrandsBeans == null ? 0 : sonBrandsBeans.size();
    }

    class SubViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relativeLayout;
        private AppCompatTextView tvCarBrandTitle;
        private RecyclerView rvCarBrand;
        private AppCompatImageView ivCarBrandNext;

        public SubViewHolder(View itemView) {
            super(itemView);
            relativeLayout = itemView.findViewById(R.id.rlCarBrand);
            tvCarBrandTitle = itemView.findViewById(R.id.tvCarBrandTitle);
            ivCarBrandNext = itemView.findViewById(R.id.ivCarBrandNext);
            rvCarBrand = itemView.findViewById(R.id.rvCarBrand);

        }

    }
}

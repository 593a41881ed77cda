/*
 * Lists the names of MatchListChildrenBean items; MatchMethonSecondAdapter uses it as the nested
 * list inside an expanded row. The selected row shows blue text and a selected background. Tapping
 * a row makes it the selection, redraws the list and opens MatchMetonDetailActivity with that
 * row's bean. Selection lives only in this adapter instance, so it starts at none whenever a new
 * instance is built.
 */
package com.dorrilix.aik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.MatchListChildrenBean;
import com.dorrilix.aik.ui.MatchMetonDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class MatchMethonChildAdapter extends RecyclerView.Adapter<MatchMethonChildAdapter.SubViewHolder> {
    private final static String TAG = "KeyAdapter";
    private Context mContext;
    private List<MatchListChildrenBean> modelTypesBeans = new ArrayList<>();
    /**
     * -1 means nothing is selected; binding compares it with the holder's absolute adapter
     * position.
     */
    private int selPos = -1;
    private String blueName = "";
    public void setSelPos(int pos) {
        selPos = pos;
    }

    public MatchMethonChildAdapter(Context context, List<MatchListChildrenBean> carSubBeans) {
        this.mContext = context;
        this.modelTypesBeans = carSubBeans;
    }

    @NonNull
    @Override
    public SubViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_key_item, parent, false);
        SubViewHolder holder = new SubViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SubViewHolder holder, int position) {
        final MatchListChildrenBean modelTypesBean = modelTypesBeans.get(position);
        holder.tvCarKeyName.setText(modelTypesBean.getName());

        // Both branches set colour and selected state so that recycled holders do not carry over
        // another row's highlight.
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
                // Once a row is selected, tapping it again keeps it selected, but the detail
                // screen still opens with the bean captured at bind time.
                if (selPos != holder.getAdapterPosition()) {
                    selPos = holder.getAdapterPosition();
                    setSelPos(holder.getAdapterPosition());
                }
                notifyDataSetChanged();

                //跳转到详情
                MatchMetonDetailActivity.start(mContext, modelTypesBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return modelTypesBeans == null ? 0 : modelTypesBeans.size();
    }

    /**
     * Caches the title text and the row container that carries the selected state.
     */
    class SubViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlKey;
        private AppCompatTextView tvCarKeyName;
        public SubViewHolder(View itemView) {
            super(itemView);
            tvCarKeyName = itemView.findViewById(R.id.tvKeyTypeTitle);
            rlKey = itemView.findViewById(R.id.rlKey);
        }
    }
}

/*
 * Lists key/value pairs from InfoBean objects, with getK shown in the title view and getV in the
 * content view of each row. The list passed to the constructor is kept by reference, and nothing
 * here replaces it afterwards.
 */
package com.dorrilix.aik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.InfoBean;

import java.util.ArrayList;
import java.util.List;

public class MatchDetailItemAdapter extends RecyclerView.Adapter<MatchDetailItemAdapter.SubViewHolder> {
    private Context mContext;
    /**
     * The initial empty list is overwritten by the constructor argument, which may be null.
     */
    private List<InfoBean> modelTypesBeans = new ArrayList<>();

    public MatchDetailItemAdapter(Context context, List<InfoBean> carSubBeans) {
        this.mContext = context;
        modelTypesBeans = carSubBeans;
    }

    @Override
    public SubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.match_methon_item_layout, parent, false);
        SubViewHolder subViewHolder = new SubViewHolder(inflate);
        return subViewHolder;
    }

    @Override
    public void onBindViewHolder(SubViewHolder holder, int position) {
        // One InfoBean per row, with its key and value set straight into the two text views.
        InfoBean s = modelTypesBeans.get(position);
        holder.tvCarKeyName.setText(s.getK());
        holder.rlKey.setText(s.getV());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never asks for a bind in that case.
        return modelTypesBeans == null ? 0 : modelTypesBeans.size();
    }


    /**
     * tvCarKeyName is the title view, which shows the key; rlKey is the content view, which shows
     * the value.
     */
    class SubViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvCarKeyName;
        private AppCompatTextView rlKey;
        
        public SubViewHolder(View itemView) {
            super(itemView);
            tvCarKeyName = itemView.findViewById(R.id.title);
            rlKey = itemView.findViewById(R.id.content);
        }
    }
}

package com.dorrilix.aik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.FeedbackBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows FeedbackBean rows using three text views from update_type_iten.
 */
public class UpdateTypeAdatpter extends RecyclerView.Adapter<UpdateTypeAdatpter.ViewHolder> {
    private List<FeedbackBean> mData = new ArrayList<>();
    private Context mContext;

    public UpdateTypeAdatpter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.update_type_iten, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * clear() empties the old list object, which may also be the caller's earlier list, unless it
     * is the new list itself, before the reference moves to the new list. The new list is kept,
     * not copied, and a null list makes getItemCount throw.
     */
    public void updateList(List<FeedbackBean> list) {
        if (mData != list) mData.clear();
        mData=list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView typeName, brandCount, remoteCount;

        public ViewHolder(View itemView) {
            super(itemView);
            typeName = itemView.findViewById(R.id.remote_type_name);
            brandCount = itemView.findViewById(R.id.brand_count);
            remoteCount = itemView.findViewById(R.id.remote_count);

        }
    }
}

package com.dorrilix.aik.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.AjDictBean;
import com.dorrilix.aik.view.GlideLoaderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The key functions a CF Key slot can take (image and name); a tap reports the row's position.
 */
public class EoneSelectAdapter extends RecyclerView.Adapter<EoneSelectAdapter.ViewHolder> {
    private List<AjDictBean> list = new ArrayList<>();
    private OnItemClickListener listener;
    private Activity activity;

    public EoneSelectAdapter(Activity activity, OnItemClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<AjDictBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    public List<AjDictBean> getData() {
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.eone_select_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AjDictBean bean = list.get(position);
        holder.name.setText(bean.getName());
        GlideLoaderHelper.img(holder.image, bean.getImg());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && listener != null) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    /** Receives the function chosen for the slot being edited. */
    public interface SelectKey {
        void select(AjDictBean bean);
    }
}

/*
 * Shows a grid of numbered key slots, one card per ConfigKeyListBean. A card with a positive key
 * id gets a picture and its Chinese name; any other card is drawn empty. setData replaces the
 * backing list and redraws every card. getData returns that same list object, so a caller reading
 * it sees the resets made by each card's clear button. A tap on a card is passed to the
 * OnItemClickListener given at construction, as the card's current adapter position.
 */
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

import com.orhanobut.logger.Logger;
import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.ConfigKeyListBean;

import java.util.ArrayList;
import java.util.List;

public class GridCardAdapter extends RecyclerView.Adapter<GridCardAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount is 0 before the first setData. The list is shared by reference
     * with whoever passed it in, not copied.
     */
    List<ConfigKeyListBean> list = new ArrayList<>();
    private OnItemClickListener listener;
    private Activity activity;

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<ConfigKeyListBean> data) {
        // The caller's list object becomes the adapter's own, so changes either side makes show up
        // on the next rebind.
        this.list = data;
        // Logger formats the list through each element's toString.
        Logger.d(data);
        notifyDataSetChanged();
    }

    public GridCardAdapter(Activity activity, OnItemClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public List<ConfigKeyListBean> getData(){
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ConfigKeyListBean bean = list.get(position);
        // Titles are one-based: position 0 shows "1", position 5 shows "6".
        holder.titleText.setText(position + 1 + "");
        // Recycled holders keep old state, so both branches set the name, the image visibility and
        // the clear button visibility. A key id of 0 or less counts as an empty slot. Because the
        // id is an Integer, the comparison unboxes it and a null id throws NullPointerException.
        if (bean.getKeyId() > 0) {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.clean.setVisibility(View.VISIBLE);
            // Appending "" turns a null Chinese name into the text "null".
            holder.name.setText(bean.getKeyNameZhCn() + "");
            // Only ids 1 to 10 change the drawable. Any other positive id leaves whatever image
            // the recycled view already held.
            setImage(bean, holder.imageView);
        } else {
            holder.name.setText("");
            holder.clean.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.GONE);
        }
        // The lambda keeps the position from bind time. That index still matches the data because
        // every change goes through notifyDataSetChanged, which rebinds all cards. Clearing writes
        // keyId 0 and keyValue "0000" into the shared list entry, so on redraw the card takes the
        // empty branch.
        holder.clean.setOnClickListener(view -> {
            list.get(position).setKeyId(0);
            list.get(position).setKeyValue("0000");
            notifyDataSetChanged();
        });
    }

    /**
     * Maps key id N (1 to 10) to the eone_N mipmap. The default case leaves the view untouched.
     */
    private void setImage(ConfigKeyListBean bean, ImageView imageView) {
        switch (bean.getKeyId()) {
            case 1:
                imageView.setImageResource(R.mipmap.eone_1);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.eone_2);
                break;
            case 3:
                imageView.setImageResource(R.mipmap.eone_3);
                break;
            case 4:
                imageView.setImageResource(R.mipmap.eone_4);
                break;
            case 5:
                imageView.setImageResource(R.mipmap.eone_5);
                break;
            case 6:
                imageView.setImageResource(R.mipmap.eone_6);
                break;
            case 7:
                imageView.setImageResource(R.mipmap.eone_7);
                break;
            case 8:
                imageView.setImageResource(R.mipmap.eone_8);
                break;
            case 9:
                imageView.setImageResource(R.mipmap.eone_9);
                break;
            case 10:
                imageView.setImageResource(R.mipmap.eone_10);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the index, image, name and clear views of one item_card, looked up once when the view
     * is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        ImageView imageView;
        TextView name;
        TextView clean;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            titleText = itemView.findViewById(R.id.index);
            name = itemView.findViewById(R.id.name);
            clean = itemView.findViewById(R.id.clean);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so it reflects the current data.
                    // NO_POSITION is returned while an item is being removed or layout is pending;
                    // in that case, or with no listener, the click is dropped.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

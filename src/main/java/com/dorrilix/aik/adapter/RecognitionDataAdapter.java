/*
 * Shows title and content pairs from RDate items, giving each title a background color picked at
 * random from six color resources.
 */
package com.dorrilix.aik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.RDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RecognitionDataAdapter extends RecyclerView.Adapter<RecognitionDataAdapter.ViewHold> {
    List<RDate> dates = new ArrayList<>();
    Context context;


    public RecognitionDataAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list reference; a null list would make getItemCount throw.
     */
    public void setData(List<RDate> list) {
        this.dates = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.recognition_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        // A new Random makes a new pick on each bind, so a row's title color can change whenever
        // it is rebound, for example after scrolling back.
        Random random = new Random();
        // Prefixing an empty string turns the value into text, so a null title shows as the word
        // null.
        holder.title.setText("" + dates.get(position).getTitle());
        holder.title.setBackgroundResource((new int[]{R.color.colorSilvery, R.color.colorGray_5, R.color.colorGray_7
                , R.color.colorGray_6, R.color.colorText2, R.color.gray_text_conmon})[random.nextInt(6)]
        );
        holder.content.setText("" + dates.get(position).getContent());

    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    /**
     * The item id is the position itself, so it follows the row's place rather than its data.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHold extends RecyclerView.ViewHolder {
        TextView title, content;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
        }
    }
}

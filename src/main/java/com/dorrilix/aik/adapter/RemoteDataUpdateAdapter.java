/*
 * Lists update entries from CheckDataUtil, each row showing a name and a status text. Content of
 * exactly "- -" is shown unchanged in gray. Any other content gets an upgrade suffix string
 * appended and keeps the layout's original text colors.
 */
package com.dorrilix.aik.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.util.CheckDataUtil;

import java.util.ArrayList;
import java.util.List;

public class RemoteDataUpdateAdapter extends RecyclerView.Adapter<RemoteDataUpdateAdapter.ViewHold> {
    List<CheckDataUtil.Update> list = new ArrayList<>();
    Context context;

    public RemoteDataUpdateAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<CheckDataUtil.Update> datas) {
        this.list = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.recycle_item_update, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        CheckDataUtil.Update update = list.get(position);
        holder.name.setText(update.getName());
        // getContent() must be non-null, since equals is called on it. For example, content "2.1"
        // is shown as "2.1" followed by the suffix string.
        holder.title.setText(update.getContent().equals("- -") ? update.getContent() : (update.getContent() + context.getResources().getString(R.string.i2_upgrade_suffix)));
        // Both branches set the color, so a recycled holder that showed gray returns to its
        // default colors.
        if (update.getContent().equals("- -"))
            holder.title.setTextColor(context.getResources().getColor(R.color.gray_text_conmon));
        else
            holder.title.setTextColor(holder.defaultColors);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHold extends RecyclerView.ViewHolder {
        TextView name, title;
        ColorStateList defaultColors;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            // name is bound to the layout's title view, and title to its content view.
            name = itemView.findViewById(R.id.title);
            title = itemView.findViewById(R.id.content);
            // Captured before any bind changes the color, so it holds the layout's own text colors
            // for restoring later.
            defaultColors = title.getTextColors();
        }
    }
}

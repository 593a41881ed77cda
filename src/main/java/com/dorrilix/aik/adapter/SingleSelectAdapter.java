/*
 * Lists EoneRateBean choices, each row with a radio button. Rows flagged by isMoren are marked
 * "(OLD)"; the row at selectedPosition is marked "(NEW)". The adapter never changes the selection
 * itself. Row clicks go to the OnItemClickListener, and the highlight moves only when
 * setSelectedPosition is called, which redraws every row.
 */
package com.dorrilix.aik.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.EoneRateBean;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectAdapter extends RecyclerView.Adapter<SingleSelectAdapter.ViewHolder> {
    /**
     * -1 matches no position, so only isMoren rows are highlighted until a selection is set.
     */
    private int selectedPosition = -1;
    private OnItemClickListener listener;
    /**
     * Used in onBindViewHolder to resolve colours, so it must be non-null by the first bind.
     */
    private Activity activity = null;
    private List<EoneRateBean> dataList = new ArrayList<>();

    public SingleSelectAdapter(Activity activity, OnItemClickListener listener) {
        this.listener = listener;
        this.activity = activity;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDataList(List<EoneRateBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    public List<EoneRateBean> getData(){
        return dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.change_key_item, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint({"UseCompatLoadingForColorStateLists", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EoneRateBean bean = dataList.get(position);
        String rateName = bean.getRateName();
        // A flagged row hides its radio button and gets the "(OLD)" suffix; other rows show the
        // button and the plain name.
        if (bean.isMoren()){
            holder.textView.setText(rateName+"(OLD)");
            holder.radioButton.setVisibility(View.GONE);
        }else {
            holder.radioButton.setVisibility(View.VISIBLE);
            holder.textView.setText(rateName);
        }
        // The chosen row and any flagged row both get the theme colour and a checked button. A
        // flagged row keeps "(OLD)" even when selected. Example: selectedPosition 2 with a row
        // named "A" that is not flagged shows "A(NEW)" in the theme colour.
        if (position == selectedPosition || bean.isMoren()){
            holder.textView.setTextColor(activity.getResources().getColor(R.color.theme_color, null));
            holder.radioButton.setSelected(true);
            holder.radioButton.setChecked(true);
            if (!bean.isMoren()){
                holder.textView.setText(rateName+"(NEW)");
            }
        }else {
            // Every highlight attribute is reset here because holders are recycled from previously
            // selected rows.
            holder.textView.setTextColor(activity.getResources().getColor(android.R.color.black, null));
            holder.radioButton.setSelected(false);
            holder.radioButton.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int position) {
        // No range check is done: -1 or any out-of-range value simply highlights no extra row. The
        // full rebind clears the previous row's "(NEW)" and colour.
        selectedPosition = position;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        RadioButton radioButton;

        ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            radioButton = itemView.findViewById(R.id.radio_button);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the live adapter position and drops clicks that come while the
                    // position is NO_POSITION or when no listener is set.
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

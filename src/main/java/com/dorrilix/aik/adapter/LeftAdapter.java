/*
 * Shows a single-selection list of car types. The selected row gets a visible tab, the theme text
 * color and a white background; the other rows get a hidden tab and gray styling. Selection lives
 * in each CarTypeBean's selector flag. Tapping an unselected row reports it through Select, clears
 * every flag, sets the tapped one and redraws. The one flag also highlights row 0 on its first
 * bind after construction or setData.
 */
package com.dorrilix.aik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.CarTypeBean;

import java.util.ArrayList;
import java.util.List;

public class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.LeftViewHold> {
    Context context;
    List<CarTypeBean> list = new ArrayList<>();
    /**
     * Receives the tapped bean and its position before any flags are changed.
     */
    Select select;

    public LeftAdapter(Context context, Select sel) {
        this.context = context;
        this.select = sel;
    }

    public void setData(List<CarTypeBean> list) {
        this.list = list;
        // Re-arms the first-row highlight for the new list.
        one = true;
        notifyDataSetChanged();
    }

    @Override
    public LeftViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.left_recycle_item, parent, false);
        return new LeftViewHold(view);
    }
    /**
     * Stays true until row 0 is next bound. setData sets it back to true.
     */
    boolean one = true;
    @Override
    public void onBindViewHolder(LeftViewHold holder, final int position) {
        CarTypeBean carTypeListBean = list.get(position);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected does nothing, so load is not repeated
                // for the same choice.
                if (!list.get(position).isSelector()) {
                    // load runs before the flags are cleared, so during the callback the beans
                    // still carry the previous selection.
                    select.load(list.get(position), position);
                    for (CarTypeBean bean : list) {
                        bean.setSelector(false);
                    }
                    list.get(position).setSelector(true);
                    notifyDataSetChanged();
                }
            }
        });
        if (list.get(position).isSelector()) {
            holder.tab.setVisibility(View.VISIBLE);
            holder.brand_name.setTextColor(context.getResources().getColor(R.color.theme_color));
            holder.layout.setBackgroundResource(R.color.white_conmon);
        } else {
            holder.tab.setVisibility(View.GONE);
            holder.brand_name.setTextColor(context.getResources().getColor(R.color.gray_text_conmon));
            holder.layout.setBackgroundResource(R.color.gray_theme);
        }
        // Runs after the flag-based styling, so row 0 looks selected on its first bind even when
        // its bean is not. For example, after setData with no bean selected and then a tap on row
        // 2, the redraw finds one false and styles row 0 gray by its flag.
        if (one&&position==0){
            one=false;
            holder.tab.setVisibility(View.VISIBLE);
            holder.brand_name.setTextColor(context.getResources().getColor(R.color.theme_color));
            holder.layout.setBackgroundResource(R.color.white_conmon);
        }
        holder.brand_name.setText(carTypeListBean.getTypeName() + "");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    static class LeftViewHold extends RecyclerView.ViewHolder {
        TextView brand_name;
        View layout, tab;

        public LeftViewHold(View itemView) {
            super(itemView);
            tab = itemView.findViewById(R.id.selet_tab);
            brand_name = itemView.findViewById(R.id.brand_name);
            layout = itemView.findViewById(R.id.layout_item);
        }
    }

    /**
     * Implemented by the owner to react to a newly chosen car type.
     */
    public interface Select {
        void load(CarTypeBean item, int position);
    }
}

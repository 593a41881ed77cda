/*
 * Lists OBD commands by their label and reports a tapped row's bean and position to a listener the
 * caller sets; while no listener is set, taps do nothing.
 */
package com.dorrilix.aik.adapter.obd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.obd.CommandMapBean;

import java.util.ArrayList;
import java.util.List;

public class ObdCommandAdapter extends RecyclerView.Adapter<ObdCommandAdapter.CommandViewHolder> {
    private List<CommandMapBean> commandList = new ArrayList<>();
    private Context mContext;

    public ObdCommandAdapter(Context context,List<CommandMapBean> beanList) {
        mContext = context;
        // Holds the caller's list itself rather than a copy.
        this.commandList = beanList;
    }

    @Override
    public CommandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.command_item, parent, false);
        return new CommandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommandViewHolder holder, int position) {

        CommandMapBean bean = commandList.get(position);
        holder.title.setText(bean.getLabel());
        // The position is captured when the row is bound, so after inserts or removals without a
        // rebind it can differ from the row's current place.
        holder.itemView.setOnClickListener(v -> {
            if (listener!=null)
                listener.onClick(bean,position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list from the constructor shows an empty list instead of throwing.
        if (commandList == null) {
            return 0;
        }
        return commandList.size();
    }

    private OnCommandListener listener;

    public void setOnCommandListener(OnCommandListener listener) {
        this.listener = listener;
    }

    public interface OnCommandListener{
        void onClick(CommandMapBean bean, int position);
    }
    /**
     * Static, so holders carry no reference to the adapter.
     */
    static class CommandViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView title;


        public CommandViewHolder(View itemView) {
            super(itemView);
            title = (AppCompatTextView) itemView.findViewById(R.id.tvCommandTitle);
        }
    }
}

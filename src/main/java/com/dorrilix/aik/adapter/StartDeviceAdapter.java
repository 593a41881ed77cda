/*
 * Lists CommonUtils.DEVICE entries in choice_device_item rows, each with an icon, the text of
 * bean.name(), a status marker and a connect button. The button does no connecting here; it passes
 * the row's device to the StartBurn callback supplied at construction. The highlighted row is
 * fixed by the constructor's selected index.
 */
package com.dorrilix.aik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.util.BleConnect;
import com.dorrilix.aik.util.CommonUtils;

import java.util.List;

/**
 * Device choices. A row's status marker is shown when BleConnect.checkConnect(getName()) returns
 * non-null. The connect button hands the device to StartBurn; the row at selected (-1 for none)
 * is shown selected.
 */
public class StartDeviceAdapter extends RecyclerView.Adapter<StartDeviceAdapter.ViewHold> {
    private List<CommonUtils.DEVICE> datas;
    StartBurn choice;
    private Context context;
    /**
     * There is no setter, so the highlighted row changes only when a new adapter is built.
     */
    private int selected;
    public StartDeviceAdapter(Context context, List<CommonUtils.DEVICE> datas, int selected, StartBurn choice) {
        this.context = context;
        this.datas = datas;
        this.selected = selected;
        this.choice = choice;
    }

    /**
     * Replaces the list reference and rebinds every row, keeping the same selected index.
     */
    public void setDatas(List<CommonUtils.DEVICE> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    public List<CommonUtils.DEVICE> getData(){
        return datas;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.choice_device_item, parent, false);
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        CommonUtils.DEVICE bean = datas.get(position);
        holder.img_blue.setImageResource(bean.getIconId());
        holder.txt_name.setText(bean.name());
        // Selection is compared with the bind position directly, so a selected value of -1 or one
        // outside the list highlights no row.
        holder.itemView.setSelected(position == selected);
        // The marker is checked again on every bind, so it reflects BleConnect's state at the last
        // redraw.
        if (BleConnect.checkConnect(bean.getName()) != null){
            holder.status.setVisibility(View.VISIBLE);
        }else {
            holder.status.setVisibility(View.GONE);
        }
        holder.btn_connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choice.click(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // datas must not be null here; unlike the other adapters there is no null check.
        return datas.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes each row its own view type, so RecyclerView never reuses a
     * holder across positions; onCreateViewHolder ignores viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ViewHold extends RecyclerView.ViewHolder {
        ImageView img_blue;
        TextView txt_name;
        Button btn_connect;
        TextView status;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            img_blue = itemView.findViewById(R.id.img_blue);
            txt_name = itemView.findViewById(R.id.txt_name);
            btn_connect = itemView.findViewById(R.id.btn_connect);
            status = itemView.findViewById(R.id.status);
        }
    }

    /**
     * Callback the host implements to act on the device whose connect button was tapped.
     */
    public  interface StartBurn{
        void click(CommonUtils.DEVICE device);
    }
}

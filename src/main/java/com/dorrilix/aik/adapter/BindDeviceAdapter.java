/*
 * Lists BleRssiDevice entries, showing each device's name, address, RSSI and an icon chosen by
 * BleConnect. Devices arrive one at a time through addDevice or as a whole list through setDatas.
 * Each row's button passes the device's address to an OnDeviceClickListener when one is set.
 */
package com.dorrilix.aik.adapter;

import android.annotation.SuppressLint;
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
import com.dorrilix.aik.bean.BleRssiDevice;
import com.dorrilix.aik.util.BleConnect;

import java.util.ArrayList;
import java.util.List;

public class BindDeviceAdapter extends RecyclerView.Adapter<BindDeviceAdapter.ViewHold> {
    private Context context;
    /**
     * Starts as an empty list; setDatas replaces it with the caller's list, which later addDevice
     * calls then append to. It must stay non-null, since getItemCount reads its size.
     */
    private List<BleRssiDevice> datas = null;

    public BindDeviceAdapter(Context context) {
        this.context = context;
        datas = new ArrayList<>();
    }

    /**
     * Appends with no duplicate check, so the same device added twice shows in two rows; every row
     * is then redrawn.
     */
    public void addDevice(BleRssiDevice bleDevice) {
        datas.add(bleDevice);
        notifyDataSetChanged();
    }

    public void setDatas(List<BleRssiDevice> list) {
        this.datas = list;
        notifyDataSetChanged();
    }

    public List<BleRssiDevice> getData() {
        return datas;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.bind_view_item_layout, parent, false);
        ViewHold viewHold = new ViewHold(view);
        return viewHold;
    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        BleRssiDevice bleDevice = datas.get(position);
        // Null entries are skipped, and their row views are not updated.
        if (null != bleDevice) {
            String name = bleDevice.getBleName();
            String mac = bleDevice.getBleAddress();
            int rssi = bleDevice.getRssi();
            holder.txt_name.setText(name);
            holder.txt_rssi.setText(String.valueOf(rssi));
            // Sets the default icon first, then replaces it when BleConnect.checkDeviceBackgroud
            // returns a non-zero resource id; 0 keeps the default.
            holder.img_blue.setImageResource(R.mipmap.ic_blue_connected);
            holder.txt_mac.setText(mac);
            if (BleConnect.checkDeviceBackgroud(bleDevice) != 0) {
                holder.img_blue.setImageResource(BleConnect.checkDeviceBackgroud(bleDevice));
            }
            holder.btn_connect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it can be set after rows are bound.
                    // Without one, the click does nothing. mac is the address captured at bind
                    // time.
                    if (null != mListener) {
                        mListener.bind(mac);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ViewHold extends RecyclerView.ViewHolder {
        ImageView img_blue;
        TextView txt_name, txt_mac, txt_rssi;
        Button btn_connect;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            img_blue = itemView.findViewById(R.id.img_blue);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_mac = itemView.findViewById(R.id.txt_mac);
            txt_rssi = itemView.findViewById(R.id.txt_rssi);
            btn_connect = itemView.findViewById(R.id.btn_connect);
        }
    }

    /**
     * Optional receiver for bind clicks; null until setOnDeviceClickListener is called.
     */
    private OnDeviceClickListener mListener;

    public void setOnDeviceClickListener(OnDeviceClickListener listener) {
        this.mListener = listener;
    }

    public interface OnDeviceClickListener {
        void bind(String mac);
    }
}

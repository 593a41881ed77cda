/*
 * Shows the entries under an expanded OBD type as a selectable list and sends a tap to the next
 * screen. An entry with children opens ObdTypeActivity one level deeper. A leaf opens the
 * introduction screen in full-range mode; otherwise it opens the key screen when the last OBD
 * device's MAC still has a link, or the Bluetooth connect screen when it does not. The Bluetooth
 * name and code list given at construction go with every navigation.
 */
package com.dorrilix.aik.adapter.obd;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.heaton.blelibrary.ble.Ble;

import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.bean.BleRssiDevice;
import com.dorrilix.aik.bean.obd.ChildrenBean;
import com.dorrilix.aik.bean.obd.CodeListBean;
import com.dorrilix.aik.ui.BleConnectActivity;
import com.dorrilix.aik.ui.obd.ObdIntroductionActivity;
import com.dorrilix.aik.ui.obd.ObdKeyActivity;
import com.dorrilix.aik.ui.obd.ObdTypeActivity;
import com.dorrilix.aik.util.BleConnect;

import java.util.ArrayList;
import java.util.List;

public class ObdSubTypeAdapter extends RecyclerView.Adapter<ObdSubTypeAdapter.SubViewHolder> {
    private Context mContext;
    private static final String TAG = "KeyAdapter";
    /**
     * Highlighted position; -1 highlights nothing.
     */
    private int selPos = -1;
    private List<ChildrenBean> modelTypesBeans = new ArrayList<>();
    /**
     * Passed on as the request extra or to ObdTypeActivity on each tap; it is not shown in the
     * rows.
     */
    private String blueName = "";
    private ArrayList<CodeListBean> codeListBeans = new ArrayList<>();
    private final Ble<BleRssiDevice> mBle = Ble.getInstance();

    public ObdSubTypeAdapter(Context context, List<ChildrenBean> beans, ArrayList<CodeListBean> codeList, String name) {
        mContext = context;
        this.modelTypesBeans = beans;
        this.blueName = name;
        this.codeListBeans = codeList;
    }

    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }

    @Override
    public SubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_key_item, parent, false);
        return new SubViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubViewHolder holder, int position) {
        ChildrenBean modelTypesBean = modelTypesBeans.get(position);
        holder.tvCarKeyName.setText(modelTypesBean.getName());
        // Both branches set the colour and state, so recycled holders drop an old highlight.
        if (selPos == holder.getAbsoluteAdapterPosition()) {
            holder.tvCarKeyName.setTextColor(mContext.getResources().getColor(R.color.theme_color));
            holder.rlKey.setSelected(true);
        } else {
            holder.tvCarKeyName.setTextColor(mContext.getResources().getColor(R.color.title_conmon));
            holder.rlKey.setSelected(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selPos != holder.getAdapterPosition()) {
                    selPos = holder.getAdapterPosition();
                }
                // Rebinds all rows to move the highlight before the next screen opens.
                notifyDataSetChanged();
                if (modelTypesBean.isHaveChildren()) {
                    // Passes false as the last argument, unlike the true that ObdBrandAdapter
                    // passes for top-level entries.
                    ObdTypeActivity.start(mContext, modelTypesBean.getChildren(), codeListBeans, modelTypesBean.getName(), blueName, modelTypesBean.getId(), false);
                } else {
                    Intent intent;
                    // Full-range mode skips the connection check and shows the introduction with
                    // the entry name as its title.
                    if (SharePeferaceUtil.isFullRange(mContext)) {
                        intent = new Intent(mContext, ObdIntroductionActivity.class);
                        intent.putExtra("from", "adapter");
                        intent.putExtra("request", blueName);
                        intent.putExtra("title",modelTypesBean.getName());
                        intent.putExtra("parentId", modelTypesBean.getId());
                        intent.putExtra("codeList", codeListBeans);
                        mContext.startActivity(intent);
                    } else {
                        // Go straight to the key screen if the last OBD device is still connected
                        if (BleConnect.checkBleLinkByMac(SharePeferaceUtil.getLastObdBleMac(mContext)) != null) {
                            // Opened without the from extra; only the connect-screen branch sets
                            // it.
                            intent = new Intent(mContext, ObdKeyActivity.class);
                        } else {
                            intent = new Intent(mContext, BleConnectActivity.class);
                            intent.putExtra("from", "adapter");
                        }
                        // These extras are shared by both non-full-range targets; codeList goes as
                        // an ArrayList, which putExtra accepts through its Serializable overload.
                        intent.putExtra("request", blueName);
                        intent.putExtra("parentId", modelTypesBean.getId());
                        intent.putExtra("codeList", codeListBeans);
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (modelTypesBeans == null) {
            return 0;
        }
        return modelTypesBeans.size();
    }

    class SubViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlKey;
        private AppCompatTextView tvCarKeyName;


        public SubViewHolder(View itemView) {
            super(itemView);
            tvCarKeyName = (AppCompatTextView) itemView.findViewById(R.id.tvKeyTypeTitle);
            rlKey = (RelativeLayout) itemView.findViewById(R.id.rlKey);
        }
    }
}

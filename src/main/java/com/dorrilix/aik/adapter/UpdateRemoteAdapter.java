/*
 * Lists remote KeyBean records, showing each one's name, usable type, rate, latest timestamp,
 * reference note, picture and a corner tag. The tag is chosen by the chip and cloud flags, then by
 * the prefix of the usable text. Callers fill the list with setData and can append to it with
 * addData, which first drops same-name entries. Values from setbrand and setBleName are read only
 * when a row is tapped: the tap opens RemoteDetailActivity if the record has a support list, and
 * otherwise shows a toast ending in the stored name.
 */
package com.dorrilix.aik.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.KeyBean;
import com.dorrilix.aik.net.api.ApiRetrofit;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.ui.RemoteDetailActivity;
import com.dorrilix.aik.view.GlideLoaderHelper;
import com.dorrilix.aik.view.SlantedTextView;

import java.util.ArrayList;
import java.util.List;

public class UpdateRemoteAdapter extends RecyclerView.Adapter<UpdateRemoteAdapter.RightViewHold> {

    /**
     * Holds whatever list setData last handed in, so later appends also change the caller's list.
     */
    List<KeyBean> list = new ArrayList<>();
    Context context;
    String brand = "";
    String blename = "";

    public UpdateRemoteAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<KeyBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Removes later same-name entries from the passed list itself, keeping the first of each name,
     * and then appends the result. The j-- re-checks the slot that the removal shifted left. For
     * example, names A,B,A,A become A,B. Entries already in the adapter are not compared, so a
     * name can still repeat across calls. A null name at the outer index throws on equals.
     */
    public void addData(List<KeyBean> listbeans) {

        for (int i = 0; i < listbeans.size(); i++) {
            KeyBean agentBean = listbeans.get(i);
            for (int j = i + 1; j < listbeans.size(); j++) {
                String name = listbeans.get(j).getName();
                if (agentBean.getName().equals(name)) {
                    listbeans.remove(listbeans.get(j));
                    j--;
                }
            }
        }
        list.addAll(listbeans);
        notifyDataSetChanged();
    }

    /**
     * Stored until a tap, when it is written into the tapped bean before the detail screen opens.
     */
    public void setbrand(String brand) {
        this.brand = brand;
    }

    public void setBleName(String name) {
        blename = name;
    }

    @Override
    public RightViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.righ_recycle_item, parent, false);
        return new RightViewHold(view);
    }

    @Override
    public void onBindViewHolder(RightViewHold holder, int position) {
        KeyBean bean = list.get(position);
        String name = "" + bean.getName();
        // Calls toUpperCase directly, so every bean must have a non-null usable string. The
        // uppercased copy drives the prefix checks below, so "c+..." and "C+..." match alike.
        String usable = "" + bean.getUsable().toUpperCase();
        holder.key_name.setText(name);
        holder.type.setText(usable);
        holder.time.setText(bean.getRate());
        String str = "";
        // Shows the update time, or falls back to the creation time when the update time is empty.
        if (TextUtils.isEmpty(bean.getUpdateTime())) {
            str = bean.getCreateTime();
        } else {
            str = bean.getUpdateTime();
        }
        holder.time_text.setText(str);
        // Detects either key-unlock marker in the raw usable text. This check is case-sensitive,
        // unlike the uppercased prefix checks.
        String ysjs = bean.getUsable().contains("ysjs") || bean.getUsable().contains("钥匙解锁") ? "ysjs" : "";
        // Tag priority runs in this order: chip flag, cloud flag, then a C prefix (with C+ tested
        // first inside it), then Z, then S. If none match, the tag is hidden. For example, usable
        // "c+x" becomes "C+X" and gets the plus text.
        if (bean.isDzxp()) {
            holder.slantedTextView.setVisibility(View.VISIBLE);
            holder.slantedTextView.setText(context.getString(R.string.remote_data_item_electric_chip));
        } else if (bean.isCloudRemote()) {
            //云遥控
            holder.slantedTextView.setVisibility(View.VISIBLE);
            holder.slantedTextView.setText(context.getString(R.string.clound_remote));
            holder.slantedTextView.setSlantedBackgroundColor(context.getResources().getColor(R.color.clound_tip_color));
        } else if (usable.startsWith("C")) {
            holder.slantedTextView.setVisibility(View.VISIBLE);
            if (usable.startsWith("C+")) {
                holder.slantedTextView.setText(context.getString(R.string.second_c_remote_plus));
            } else {
                holder.slantedTextView.setText(context.getString(R.string.second_c_remote_tip));
            }
        } else if (usable.startsWith("Z")) {
            holder.slantedTextView.setVisibility(View.VISIBLE);
            holder.slantedTextView.setText(context.getString(R.string.second_Z_remote));
        } else if (usable.startsWith("S")) {
            holder.slantedTextView.setVisibility(View.VISIBLE);
            holder.slantedTextView.setText(context.getString(R.string.second_S_remote));
        } else {
            holder.slantedTextView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getInformation())) {
            holder.cankao_v.setVisibility(View.VISIBLE);
            String info = bean.getInformation();
            // Keeps only the text after the last colon, either ASCII or full-width. For example,
            // "Freq：433" gives "433". The index found in the normalised copy is valid in the
            // original, because each swap is one character for one.
            if (info.contains(":") || info.contains("：")) {
                String s = info.replaceAll("：", ":");
                int lastindex = s.lastIndexOf(":");
                String reswitch = info.substring(lastindex + 1, info.length());
                holder.cankao.setText("" + reswitch);
            } else {
                holder.cankao.setText("" + info);
            }
        } else {
            holder.cankao_v.setVisibility(View.GONE);
        }
        // A false status draws the name in red, and a true status draws it in the normal blue.
        if (!bean.isStatus()) {
            holder.key_name.setTextColor(Color.parseColor("#ea0000"));
        } else {
            holder.key_name.setTextColor(context.getResources().getColor(R.color.blue_text_conmon));
        }
        // The picture field may hold several comma-separated names. Only the first one is appended
        // as objectName to the download URL. When the field is empty, the image is cleared so a
        // reused view does not show a stale picture.
        if (!TextUtils.isEmpty(bean.getPicUrl())) {
            String[] split = bean.getPicUrl().split(",");
            String url = "https://files.example/prod-api/work_file/file/file_download?objectName=" + split[0];
            GlideLoaderHelper.img(holder.iv, ApiRetrofit.url(url));
        } else {
            holder.iv.setImageDrawable(null);
        }

        // Key-unlock rows hide the name and type views, show the chip panel, and overwrite the
        // reference text with the full information string, replacing the colon-trimmed text set
        // above.
        if (!TextUtils.isEmpty(ysjs) && ysjs.equals("ysjs")) {
            holder.ysjs_view.setVisibility(View.VISIBLE);
            holder.remoteName.setVisibility(View.GONE);
            holder.type.setVisibility(View.GONE);
            holder.chip_net.setText("" + bean.getChipType());
            holder.cankao.setText("" + bean.getInformation());
        } else {
            holder.ysjs_view.setVisibility(View.GONE);
            holder.remoteName.setVisibility(View.VISIBLE);
            holder.type.setVisibility(View.VISIBLE);
        }
        // Reads the bean by the position captured at bind time. It stamps the current brand onto
        // that shared bean and only opens the detail screen when the support array is non-empty.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBean bean = list.get(position);
                bean.setBrand(brand);
                String ysjs = bean.getUsable().contains("ysjs") || bean.getUsable().contains("钥匙解锁") ? "ysjs" : "";
                if (bean.getSupportList() != null && bean.getSupportList().length > 0) {
                    RemoteDetailActivity.start(context, bean, ysjs, blename);
                } else {
                    T.s(context.getString(R.string.right_adapter_notice_error_title) + blename);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Uses the position as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Gives every position its own view type, so a holder is only reused for the same position
     * index and a new one is inflated for each distinct position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    class RightViewHold extends RecyclerView.ViewHolder {

        TextView key_name, key_id, key_fks, time, type, cankao, remoteName, frqName, chip_net, time_text;
        ImageView iv;
        SlantedTextView slantedTextView;
        View cankao_v, ysjs_view;

        public RightViewHold(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            key_name = itemView.findViewById(R.id.key_name);
            key_id = itemView.findViewById(R.id.key_id);
            key_fks = itemView.findViewById(R.id.key_fks);
            time = itemView.findViewById(R.id.time);
            type = itemView.findViewById(R.id.type);
            cankao = itemView.findViewById(R.id.cankao);
            slantedTextView = itemView.findViewById(R.id.right_tip);
            cankao_v = itemView.findViewById(R.id.cankao_v);
            remoteName = itemView.findViewById(R.id.remotename);
            frqName = itemView.findViewById(R.id.frq_name);
            chip_net = itemView.findViewById(R.id.chip_net);
            ysjs_view = itemView.findViewById(R.id.ysjs_view);
            time_text = itemView.findViewById(R.id.time_text);

        }
    }
}

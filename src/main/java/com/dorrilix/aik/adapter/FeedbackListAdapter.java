/*
 * Shows a list of feedback entries, each with its creator, a version label built from the entry's
 * key id, the creation time, the content, and a horizontal strip of attached pictures. Callers
 * pass in a new list through updateList. On each bind, the entry's comma-separated picture field
 * becomes a URL list, and bare object names are turned into download URLs. That list goes to a
 * fresh FeedbackPicAdapter, which handles the thumbnails and taps.
 */
package com.dorrilix.aik.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.App;
import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.FeedbackBean;

import java.util.ArrayList;
import java.util.List;

public class FeedbackListAdapter extends RecyclerView.Adapter<FeedbackListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Starts empty, so getItemCount is 0 until the first updateList call. After that it is the
     * caller's list itself, not a copy.
     */
    private List<FeedbackBean> mData;

    public FeedbackListAdapter(Context context) {
        this.mData = new ArrayList<>();
        this.mContext = context;
    }

    @Override
    public FeedbackListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.feedback_item_layout, parent, false);
        return new ViewHolder(inflate);

    }

    @Override
    public void onBindViewHolder(final FeedbackListAdapter.ViewHolder holder, int position) {
        FeedbackBean feedbackBean = mData.get(position);
        // Concatenating with an empty string turns the value into a String, so a null creator is
        // shown as the text "null".
        holder.name.setText(feedbackBean.getCreateUser() + "");
        // Both label prefixes are read through App.context rather than mContext.
        holder.banben.setText(App.context.getString(R.string.feedback_version) + feedbackBean.getKeyId());
        holder.time.setText(App.context.getString(R.string.feed_time)+feedbackBean.getCreateTime());
        holder.content.setText(feedbackBean.getContent()+"");
        // The inner strip gets a new horizontal manager on every bind, so a recycled holder is set
        // up again for the row it now shows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerView.setLayoutManager(linearLayoutManager);
        List<String> list = new ArrayList<>();
        // An empty or null picture field clears the inner adapter, so a recycled row does not keep
        // the pictures of the entry it showed before.
        if (!TextUtils.isEmpty(feedbackBean.getPicUrl())) {
            for (String s : feedbackBean.getPicUrl().split(",")) {
                String trim = s.trim();
                if (trim.startsWith("http")){
                    list.add(trim);
                }else {
                    list.add("https://files.example/prod-api/work_file/file/file_download?objectName=" +trim);
                }
            }
            FeedbackPicAdapter feedbackPicAdapter = new FeedbackPicAdapter(mContext);
            holder.recyclerView.setAdapter(feedbackPicAdapter);
            feedbackPicAdapter.setDatas(list);
        } else {
            holder.recyclerView.setAdapter(null);
        }


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void updateList(List<FeedbackBean> feedbackBeans) {
        // Clearing is skipped when the same instance comes back, because that would empty the
        // incoming data. Otherwise the old list is emptied, and then the adapter switches to the
        // caller's list.
        if (mData != feedbackBeans) mData.clear();
        mData = feedbackBeans;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once per holder, so binds only set their contents.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView name, content, time, banben;
        ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            recyclerView=view.findViewById(R.id.recycleview);
            name=view.findViewById(R.id.name);
            banben=view.findViewById(R.id.feedback_banben);
            time=view.findViewById(R.id.time);
            content=view.findViewById(R.id.content);
            imageView = view.findViewById(R.id.image_view);
        }
    }

}

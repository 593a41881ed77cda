/*
 * Binds user feedback entries through BaseQuickAdapter. Each row shows the author, the time, the
 * text and the running app's version, plus a horizontal strip of pictures built from the entry's
 * comma-separated URL string. updateList refills the list given to the constructor in place and
 * then redraws.
 */
package com.dorrilix.aik.adapter.obd;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilix.aik.R;
import com.dorrilix.aik.adapter.FeedbackPicAdapter;
import com.dorrilix.aik.bean.FeedbackBean;
import com.dorrilix.aik.util.PackageUtil;
import com.dorrilix.aik.view.CircleImageView;

import java.util.ArrayList;

public class ObdFeedbackListAdapter extends BaseQuickAdapter<FeedbackBean, BaseViewHolder> {

    private ArrayList<FeedbackBean> mData = new ArrayList<>();
    private Context mContext;

    public ObdFeedbackListAdapter(Context context, int layoutResId, ArrayList<FeedbackBean> data) {
        super(layoutResId, data);
        this.mData = data;
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackBean item) {
        RecyclerView recycleview = (RecyclerView) helper.itemView.findViewById(R.id.recycleview);
        TextView name = (TextView) helper.itemView.findViewById(R.id.name);
        TextView feedback_banben = (TextView) helper.itemView.findViewById(R.id.feedback_banben);
        TextView time = (TextView) helper.itemView.findViewById(R.id.time);
        TextView content = (TextView) helper.itemView.findViewById(R.id.content);
        CircleImageView image_view = (CircleImageView) helper.itemView.findViewById(R.id.image_view);
        // The version comes from the installed app through PackageUtil, not from the feedback
        // item, so every row shows the same value.
        feedback_banben.setText(mContext.getString(R.string.feedback_version)+"V"+PackageUtil.getVersionName(mContext));
        name.setText(item.getCreateUser());
        time.setText(mContext.getString(R.string.feed_time) + item.getCreateTime());
        content.setText(item.getContent());
        // A new layout manager and picture adapter are made on each bind, so a recycled row does
        // not keep the previous entry's pictures.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleview.setLayoutManager(layoutManager);
        // Example: "a.jpg, b.jpg" becomes a.jpg and b.jpg after trimming, while an empty string
        // gives one empty entry.
        String[] split = item.getPicUrl().split(",");
        ArrayList<String> picUrlList = new ArrayList<>();
        for (String s : split) {
            picUrlList.add(s.trim());
        }
        FeedbackPicAdapter picAdapter = new FeedbackPicAdapter(mContext);
        recycleview.setAdapter(picAdapter);
        picAdapter.setDatas(picUrlList);
    }

    public void updateList(ArrayList<FeedbackBean> dataList) {
        // Changes the constructor's list in place rather than replacing the reference the base
        // adapter was built with.
        mData.clear();
        mData.addAll(dataList);
        notifyDataSetChanged();
    }

}

/*
 * Lists feedback entries in a recycler panel. Each row shows author, version/model, time and text,
 * plus a horizontal strip of images that Glide loads from URLs built from the comma-separated
 * picUrl. setData and setMoreData replace the whole list and rewrite the footer count in tvEnd, so
 * setFooter must have created tvEnd first. Tapping an image goes through the Inter callback into
 * startPic, which opens ImagePreview at that index over the same URL list.
 */
package top.lanreno.zymk.view.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import top.lanreno.wzm_sdk.adapter.ivd.IVD;
import top.lanreno.wzm_sdk.adapter.ivd.SingleIVD;
import top.lanreno.zymk.R;
import com.dorrilix.aik.bean.FeedbackBean;
import com.dorrilix.aik.bean.KeyDetailResult;
import top.lanreno.zymk.base.panel.BaseRecyclerPanel;
import top.lanreno.zymk.contract.FeedbackContract;

public class FeedbackPanel extends BaseRecyclerPanel<FeedbackBean, FeedbackContract.IPresenter> {
    /**
     * Carries the tapped image position from AdapterR back to the panel.
     */
    public interface Inter{
        void onclick(int pos);
    }



    /**
     * Footer label, created only in setFooter; it is null before then.
     */
    private TextView tvEnd;

    public FeedbackPanel(Context context, FeedbackContract.IPresenter mPresenter) {
        super(context, mPresenter);
    }

    @Override
    protected void setFirstData() {
        super.setFirstData();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }

    public void setData(KeyDetailResult result) {
        // Replaces the current entries instead of appending to them.
        mData.clear();
        mData.addAll(result.getData().getFeedBackList());
        notifyDataSetChanged();
        // Shows the new count. For example, 3 entries gives "-- 共反馈3个 --".
        tvEnd.setText("-- 共反馈" + mData.size() + "个 --");
    }

    @Override
    protected void setIVD(List<IVD<FeedbackBean>> ivds) {
        ivds.add(new SingleIVD<FeedbackBean>() {
            @Override
            public void convert(ViewHolder holder, FeedbackBean bean, int position) {
                // A new list for each bind, captured by the click callback so the preview shows
                // only this entry's images.
                List<String> list = new ArrayList<>();
                RecyclerView recyclerView=holder.getView(R.id.recycleview);
                TextView name =holder.getView(R.id.name);
                TextView banben =holder.getView(R.id.feedback_banben);//版本
                TextView time =holder.getView(R.id.time);
                TextView content = holder.getView(R.id.content);

                ImageView imageView=holder.getView(R.id.image_view) ;

                name.setText(bean.getCreateUser() + "");
                banben.setText("版本/车型: "+bean.getKeyId());
                time.setText("反馈时间: "+bean.getCreateTime());
                content.setText(bean.getContent()+"");

                // A recycled row gets a new layout manager and a new AdapterR on every bind.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FeedbackPanel.this.getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向滑动

                recyclerView.setLayoutManager(linearLayoutManager);


                String IP="https://files.service.example/prod-api/work_file/file/file_download?objectName=";
                // For example, "a.png, ,b.png" splits into three parts; the blank one is skipped
                // and the others are trimmed, giving two URLs. An empty picUrl gives one empty
                // part, so the strip stays empty.
                String[] split = bean.getPicUrl().split(",");
                for (String s:split) {
                    if (!s.trim().isEmpty()) {
                        list.add(IP+s.trim());
                    }
                }

                AdapterR adapterR=new AdapterR(FeedbackPanel.this.getContext(),list, new Inter() {
                    @Override
                    public void onclick(int pos) {
                        startPic(list,pos);
                    }
                });
                recyclerView.setAdapter(adapterR);
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.feedback_item_layout;
            }
        });
    }

    /**
     * Uses the panel's context; pos is an index into list, starting at 0.
     */
    public void startPic(List<String> list, int pos){
        ImagePreview.getInstance()
                .setContext(context)

                // 设置从第几张开始看（索引从0开始）
                .setIndex(pos)

                .setImageList(list)

                // 开启预览
                .start();
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        super.onItemClick(view, holder, position);
    }

    /**
     * A null list leaves the panel empty, and the footer then reads 0.
     */
    public void setMoreData(String hasMore, String count, List<FeedbackBean> list) {

        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
        tvEnd.setText("-- 共反馈" + mData.size() + "个 --");
        notifyDataSetChanged();
    }

    @Override
    protected void setHeader() {
        super.setHeader();
    }

    @Override
    protected void setFooter() {
        super.setFooter();
        // The count written here is the size of mData when the footer is created; later loads
        // rewrite it.
        mFooter = mInflater.inflate(R.layout.layout_footer, null);
        tvEnd = mFooter.findViewById(R.id.tv_end);
        tvEnd.setText("-- 共反馈" + mData.size() + "个 --");
    }

    @Override
    public void update() {

    }

    class AdapterR extends RecyclerView.Adapter<AdapterR.MViewHolder>{

        /**
         * The constructor replaces this default with the caller's list, which the click callback
         * also holds.
         */
        List<String> list=new ArrayList<>();
        Context context;
        Inter inter;
        //构造函数
        public AdapterR(Context context,List<String> list,Inter inter) {
            this.context=context;
            this.list=list;
            this.inter=inter;
        }
        //必须重写的方法，相当于getView()
        @Override
        public AdapterR.MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view= LayoutInflater.from(context).inflate(R.layout.image_layout,parent,false);
            MViewHolder viewHolder=new MViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(AdapterR.MViewHolder holder, final int position) {

            // centerCrop fills the image view and trims whatever overflows.
            Glide.with(context).load(list.get(position)).centerCrop().into(holder.imageView);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is fixed at bind time; it stays a valid index because this
                    // adapter's list is never changed after construction.
                    inter.onclick(position);

                }
            });

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class MViewHolder extends RecyclerView.ViewHolder{

            ImageView imageView;
            public MViewHolder(View itemView) {
                super(itemView);
                // image_layout must contain R.id.imageview, or imageView is null and the Glide
                // load in onBindViewHolder fails.
                imageView=itemView.findViewById(R.id.imageview);
            }

        }
    }
}

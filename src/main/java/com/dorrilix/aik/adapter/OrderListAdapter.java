/*
 * Binds OrderListBean rows into order_list_record_item_layout. Each row shows the order number, an
 * amount and points text, a goods name (only when there is at most one item), the total goods
 * count, and a status label and colour chosen by getOrderStatus(). It also shows a horizontal
 * strip of cover images through the inner ImageAdapter. Tapping a row opens
 * OrderDetailInfoActivity. Each bind builds a new image adapter for its row.
 */
package com.dorrilix.aik.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.OrderItem;
import com.dorrilix.aik.bean.OrderListBean;
import com.dorrilix.aik.ui.shop.OrderDetailInfoActivity;
import com.dorrilix.aik.view.GlideLoaderHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {
    private List<OrderListBean> data = new ArrayList<>();
    private HashMap<String, Long> badges = new HashMap<>();
    public OrderListAdapter(){
        super(R.layout.order_list_record_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        double a = item.getTotalPrice().intValue() / 100.0;
        BigDecimal formatDouble2 = new BigDecimal(a).setScale(2, BigDecimal.ROUND_HALF_UP);

        helper.setText(R.id.order_no,"订单号: "+item.getOrderNo());

        // Amount text cases: amount 30 with no points gives "¥30"; points 200 with no amount gives
        // "200积分"; both give "¥30" and "200积分" on two lines; neither gives "¥0.0".
        String amountText="";
        if(item.getAmount()>0){
            amountText="¥"+item.getAmount();
        }
        String pointsText="";
        if(item.getIntegral()>0){
            pointsText=item.getIntegral()+"积分";
        }

        if(TextUtils.isEmpty(amountText)){
          if(TextUtils.isEmpty(pointsText)){
              amountText="¥0.0";
          }else {
            amountText=pointsText;
          }
        }else {
            if(!TextUtils.isEmpty(pointsText)){
            amountText=amountText+"\n"+pointsText;
            }
        }
        helper.setText(R.id.amount_content,amountText);

        TextView textView = helper.getView(R.id.pay_status);
        // With more than one item the single-name line is hidden. With zero or one it is shown,
        // using an empty name when the list is null or empty.
        if(item.getItemList()!=null&&item.getItemList().size()>1){
            helper.getView(R.id.centent).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.centent).setVisibility(View.VISIBLE);
            String tempName="";
            if(item.getItemList()!=null&&item.getItemList().size()>0){
                tempName=item.getItemList().get(0).getGoodsName();
            }
            helper.setText(R.id.centent,tempName);
        }

        // The count sums getGoodsCount over all items, e.g. counts 2 and 3 give "共5件" (5 pieces).
        // It is only written when the item list is non-null.
        if(item.getItemList()!=null){
            int itemCount=0;
            for(OrderItem orderItem:item.getItemList()){
                itemCount=itemCount+orderItem.getGoodsCount();
            }
            helper.setText(R.id.count_text,"共"+itemCount+"件");
        }

        // Only status 0 (awaiting payment) shows the pay button and bottom bar; setGone(id, true)
        // makes a view visible. The other codes are 1 awaiting shipment, 2 shipped, 3 cancelled, 4
        // completed, -11 refund requested, -12 refunding and -13 refunded. Any other value shows
        // "unknown status" and sets no text colour.
        if (item.getOrderStatus().intValue()==0){

            helper.setGone(R.id.pay,true)
                    .setGone(R.id.bottom_view,true);
            textView.setText("待付款");
            textView.setTextColor(mContext.getResources().getColor(R.color.colorRed));
        }else if(item.getOrderStatus().intValue()==1){

            helper.setGone(R.id.pay,false)
                    .setGone(R.id.bottom_view,false);
            textView.setText("待发货");
            textView.setTextColor(mContext.getResources().getColor(R.color.theme_color));
        } else if(item.getOrderStatus().intValue()==2){

            helper.setGone(R.id.pay,false)
                    .setGone(R.id.bottom_view,false);
            textView.setTextColor(mContext.getResources().getColor(R.color.colorOrange));
            textView.setText("已发货");
        } else if(item.getOrderStatus().intValue()==3){

            helper.setGone(R.id.pay,false)
                    .setGone(R.id.bottom_view,false);
            textView.setText("已取消");
            textView.setTextColor(mContext.getResources().getColor(R.color.title_conmon));
        } else if(item.getOrderStatus().intValue()==4){

            helper.setGone(R.id.pay,false)
                    .setGone(R.id.bottom_view,false);
            textView.setText("已完成");
            textView.setTextColor(mContext.getResources().getColor(R.color.theme_color));
        }else if(item.getOrderStatus().intValue()==-11){

            helper.setGone(R.id.pay,false)
                    .setGone(R.id.bottom_view,false);
            textView.setText("退款申请中");
            textView.setTextColor(mContext.getResources().getColor(R.color.colorPink));
        }else if(item.getOrderStatus().intValue()==-12){
            helper.setGone(R.id.pay,false)
                    .setGone(R.id.bottom_view,false);
            textView.setText("退款中");
            textView.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
        }else if(item.getOrderStatus().intValue()==-13){
            helper.setGone(R.id.pay,false)
                    .setGone(R.id.bottom_view,false);
            textView.setText("已退款");
            textView.setTextColor(mContext.getResources().getColor(R.color.colorGray_5));
        }
        else {
            helper.setGone(R.id.pay,false)
                    .setGone(R.id.bottom_view,false);
            textView.setText("未知状态");
        }


        // Each bind sets a new horizontal layout manager and binds a new ImageAdapter to this
        // row's nested list.
        RecyclerView recycele_ietm=helper.getView(R.id.recycele_ietm);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayout.HORIZONTAL);
        recycele_ietm .setLayoutManager(layoutManager);
        List<OrderItem> orderItems=new ArrayList<>();
        if(item.getItemList()!=null){
            orderItems=item.getItemList();
        }
        ImageAdapter carListAdapter = new ImageAdapter(R.layout.order_iamge_item,orderItems);
        carListAdapter.bindToRecyclerView(recycele_ietm);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, OrderDetailInfoActivity.class);
                // The detail screen receives item.getOrderId() under the extra key orderNo; item
                // is the bean captured at bind time.
                intent.putExtra("orderNo",item.getOrderId());
                mContext.startActivity(intent);
            }
        });
    }
    /**
     * Shows only a cover image for each order item in the horizontal strip.
     */
    class ImageAdapter extends BaseQuickAdapter<OrderItem,BaseViewHolder>{

        /**
         * The layoutResId argument is not used; super always receives R.layout.order_iamge_item.
         */
        public ImageAdapter(int layoutResId,  List<OrderItem> data) {
            super(R.layout.order_iamge_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderItem item) {
            // The image is loaded only when a cover path exists; otherwise the view is left as it
            // was.
            if(!TextUtils.isEmpty(item.getGoodsCoverImg())){
                GlideLoaderHelper.img((ImageView) helper.getView(R.id.image_item), "https://www.store.example/"+ item.getGoodsCoverImg());
            }
        }
    }
}

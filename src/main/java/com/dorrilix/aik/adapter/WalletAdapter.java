/*
 * Renders one wallet record per row through BaseQuickAdapter. The record's type string picks the
 * title, the detail text and the type label. Amounts are divided by 100.0 for display, so an
 * amount of 1250 shows as 12.5 and 1000 shows as 10.0.
 */
package com.dorrilix.aik.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.WalletListBean;

public class WalletAdapter extends BaseQuickAdapter<WalletListBean, BaseViewHolder> {

    /**
     * The layout passed in must contain the title, pay_content, type and time ids set in convert.
     */
    public WalletAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder holder, WalletListBean item) {
        String type = item.getType();
        String createTime = item.getCreateTime();
        String orderId = "订单编号:";
        String content ="";
        // "out" and "cancel" rows show the order number with the amount and the balance after it.
        // "back" and "clean" rows show year-quarter instead, for example year 2 and quarter 3
        // gives "季度:2-3".
        if (type.equals("out")){
            type="支出";
            orderId = "订单编号:"+item.getOrderNo();
            content = "余额支付:"+ item.getAmount()/100.0+"    剩余余额:"+item.getBalanceAfter()/100.0;
        }else if (type.equals("back")){
            type="返现";
            orderId = "季度:"+item.getYear()+"-"+item.getQuarter();
            content ="返现:"+ item.getAmount()/100.0+"    已返现金额:"+item.getYfxAmount()/100.0+"    待返现金额:"+item.getFxAmount()/100.0;
        }else if (type.equals("cancel")){
            type="取消订单";
            orderId = "订单编号:"+item.getOrderNo();
            content = "余额支付:"+ item.getAmount()/100.0+"    剩余余额:"+item.getBalanceAfter()/100.0;
        }else if (type.equals("clean")){
            type="清零";
            orderId = "季度:"+item.getYear()+"-"+item.getQuarter();
            content = "清零:"+ item.getAmount()/100.0;
        }else {
            type="";
        }
        holder.setText(R.id.title,orderId)
                .setText(R.id.pay_content,content)
                .setText(R.id.type,type)
                .setText(R.id.time,createTime);

    }
}

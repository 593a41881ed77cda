/*
 * Binds ChildOrderItem rows into child_order_item: a cover image loaded through GlideLoaderHelper
 * from a path appended to a fixed host, the goods number, and a price line. Amounts are held in
 * hundredths and divided by 100.0 for display.
 */
package com.dorrilix.aik.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.ChildOrderItem;
import com.dorrilix.aik.view.GlideLoaderHelper;

import java.util.List;

public class OrderDetailGoodsListAdapter extends BaseQuickAdapter<ChildOrderItem,BaseViewHolder> {
    public OrderDetailGoodsListAdapter(List<ChildOrderItem> data) {
        super(R.layout.child_order_item, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ChildOrderItem x) {
        // The image is cleared when the path is empty, so a recycled row does not keep the
        // previous item's picture.
        if(!TextUtils.isEmpty(x.getGoodsCoverImg())){
            GlideLoaderHelper.img((ImageView) helper.getView(R.id.image), "https://www.store.example/"+ x.getGoodsCoverImg());
        } else {
            helper.setImageDrawable(R.id.image, null);
        }
        String str=null;
        // Example: sellingPrice 1250, count 2, price 2500 gives "¥12.5  X2  ¥25.0". An integral
        // item shows the same numbers with the 积分 (points) labels instead of ¥.
        if(x.isIntegral()){
            str="积分"+(x.getSellingPrice().intValue()/100.0)+"  X"+String.valueOf(x.getGoodsCount())+"  总积分"+String.valueOf(x.getPrice().intValue()/100.0);
        }else {
            str="¥"+(x.getSellingPrice().intValue()/100.0)+"  X"+String.valueOf(x.getGoodsCount())+"  ¥"+String.valueOf(x.getPrice().intValue()/100.0);
        }


        helper.setText(R.id.car_name,x.getGoodNo())
                .setText(R.id.car_price,str);

    }
}

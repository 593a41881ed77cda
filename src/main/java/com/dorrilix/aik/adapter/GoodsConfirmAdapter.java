/*
 * Binds product rows for a BaseQuickAdapter list: the cover image, the goods number, and the price
 * text followed by the selected count.
 */
package com.dorrilix.aik.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.ProductBean;
import com.dorrilix.aik.view.GlideLoaderHelper;

import java.util.List;

public class GoodsConfirmAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    public GoodsConfirmAdapter(List<ProductBean> list) {
        super(R.layout.goods_comfirm_item,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        //设置图片
        if (!TextUtils.isEmpty(item.getGoodsCoverImg()))
            GlideLoaderHelper.img(helper.getView(R.id.image),"https://www.shop.example/"+item.getGoodsCoverImg());
        else
            helper.setImageDrawable(R.id.image, null);
        // For example, price text P and a count of 3 give "P   X3", with three spaces before the
        // X.
        helper.setText(R.id.car_name,item.getGoodNo())
                .setText(R.id.car_price,item.getStrPrice(mContext)+"   X"+item.getSelectCount());
    }
}

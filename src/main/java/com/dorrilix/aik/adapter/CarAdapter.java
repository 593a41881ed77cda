package com.dorrilix.aik.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.ProductBean;
import com.dorrilix.aik.ui.shop.CatalogueActivity;
import com.dorrilix.aik.view.AddWidget;

import java.util.List;

/**
 * The cart sheet of the shop: one row per goods in the cart with its "- count +" control. A
 * change is broadcast to the catalogue (CAR_ACTION), which finds the goods row by id and updates
 * the cart and its totals.
 */
public class CarAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> implements AddWidget.OnAddClick {
    private final Activity activity;

    public CarAdapter(List<ProductBean> data, Activity activity) {
        super(R.layout.car_item_layout, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        helper.setText(R.id.car_name, item.getGoodNo())
                .setText(R.id.car_price, item.getStrPrice(mContext));
        ((AddWidget) helper.getView(R.id.addwidget)).setData(this, item);
    }

    @Override
    public void onAddClick(View view, ProductBean fb) {
        notifyCatalogue(fb);
    }

    @Override
    public void onSubClick(ProductBean fb) {
        notifyCatalogue(fb);
    }

    private void notifyCatalogue(ProductBean fb) {
        activity.sendBroadcast(new Intent(CatalogueActivity.CAR_ACTION).setPackage(activity.getPackageName()).putExtra("goods", fb));
    }
}

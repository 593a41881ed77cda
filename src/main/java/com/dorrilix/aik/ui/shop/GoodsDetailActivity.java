/*
 * Declares a product detail screen that takes AddWidget's add and subtract callbacks; onCreate
 * only calls the base class, and both callbacks have empty bodies.
 */
package com.dorrilix.aik.ui.shop;

import android.os.Bundle;
import android.view.View;

import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.ProductBean;
import com.dorrilix.aik.view.AddWidget;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends BaseActivity implements AddWidget.OnAddClick {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAddClick(View view, ProductBean fb) {
    }

    @Override
    public void onSubClick(ProductBean fb) {
    }
}

package com.dorrilix.aik.room.bean;

import com.dorrilix.aik.bean.ProductBean;

import java.util.List;

/**
 * One shop goods category: its name and its goods.
 */
public class GoodsCategory {
    private String name;
    private List<ProductBean> goodsList;

    public String getName() {
        return name;
    }

    public List<ProductBean> getGoodsList() {
        return goodsList;
    }
}

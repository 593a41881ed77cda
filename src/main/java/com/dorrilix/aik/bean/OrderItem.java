package com.dorrilix.aik.bean;

/**
 * Goods line of an order in the order list.
 */
public class OrderItem {
    private String goodsName;
    private String goodsCoverImg;
    private int goodsCount;

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsCoverImg() {
        return goodsCoverImg;
    }

    public int getGoodsCount() {
        return goodsCount;
    }
}

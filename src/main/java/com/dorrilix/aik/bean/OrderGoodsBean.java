package com.dorrilix.aik.bean;

/**
 * Goods line of a new order.
 */
public class OrderGoodsBean {
    private int goodsId;
    private int count;

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

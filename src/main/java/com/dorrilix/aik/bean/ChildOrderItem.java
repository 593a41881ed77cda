package com.dorrilix.aik.bean;

/**
 * One goods line of an order detail. Prices are in hundredths.
 */
public class ChildOrderItem {
    private String goodNo;
    private String goodsCoverImg;
    private boolean integral;
    private Integer sellingPrice;
    private Integer price;
    private int goodsCount;

    public String getGoodNo() {
        return goodNo;
    }

    public String getGoodsCoverImg() {
        return goodsCoverImg;
    }

    public boolean isIntegral() {
        return integral;
    }

    public Integer getSellingPrice() {
        return sellingPrice;
    }

    public Integer getPrice() {
        return price;
    }

    public int getGoodsCount() {
        return goodsCount;
    }
}

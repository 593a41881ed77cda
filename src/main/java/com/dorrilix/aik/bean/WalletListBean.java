package com.dorrilix.aik.bean;

/**
 * Wallet change. type out/back/cancel/clean; money in hundredths.
 */
public class WalletListBean {
    private String type;
    private String createTime;
    private String orderNo;
    private int amount;
    private int balanceAfter;
    private int yfxAmount;
    private int fxAmount;
    private Integer year;
    private Integer quarter;

    public String getType() {
        return type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getAmount() {
        return amount;
    }

    public int getBalanceAfter() {
        return balanceAfter;
    }

    public int getYfxAmount() {
        return yfxAmount;
    }

    public int getFxAmount() {
        return fxAmount;
    }

    public Integer getYear() {
        return year;
    }

    public Integer getQuarter() {
        return quarter;
    }
}

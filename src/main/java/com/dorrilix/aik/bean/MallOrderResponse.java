package com.dorrilix.aik.bean;

/**
 * Order head. wuliuType 0 free, 1 prepaid, 2 paid on delivery; money in hundredths.
 */
public class MallOrderResponse {
    private String orderNo;
    private String createTime;
    private String remark;
    private String userAddress;
    private String sj;
    private String phone;
    private String wuliuCom;
    private int wuliuType;
    private int wuliuMoney;
    private double amount;
    private int integral;
    private Integer orderStatus;
    private Integer payStatus;
    private Integer orderType;

    public String getOrderNo() {
        return orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getSj() {
        return sj;
    }

    public String getPhone() {
        return phone;
    }

    public String getWuliuCom() {
        return wuliuCom;
    }

    public int getWuliuType() {
        return wuliuType;
    }

    public int getWuliuMoney() {
        return wuliuMoney;
    }

    public double getAmount() {
        return amount;
    }

    public int getIntegral() {
        return integral;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public Integer getOrderType() {
        return orderType;
    }
}

package com.dorrilix.aik.bean;

import java.util.List;

/**
 * Order in the order list. totalPrice in hundredths; amount in yuan.
 */
public class OrderListBean {
    private Integer orderId;
    private String orderNo;
    private Integer totalPrice;
    private double amount;
    private int integral;
    private Integer orderStatus;
    private List<OrderItem> itemList;

    public Integer getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getTotalPrice() {
        return totalPrice;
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

    public List<OrderItem> getItemList() {
        return itemList;
    }
}

package com.dorrilix.aik.bean;

/**
 * Reply of an order detail.
 */
public class OrderDetailResult {
    private Integer code;
    private String msg;
    private OrderData data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public OrderData getData() {
        return data;
    }
}

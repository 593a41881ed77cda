package com.dorrilix.aik.bean;

/**
 * Reply of an order payment check: data 1 means paid.
 */
public class CheckOrderResult {
    private String code;
    private String msg;
    private Integer data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getData() {
        return data;
    }
}

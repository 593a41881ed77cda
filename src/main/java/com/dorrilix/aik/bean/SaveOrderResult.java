package com.dorrilix.aik.bean;

/**
 * Reply of a new order: data is the order id.
 */
public class SaveOrderResult {
    private String code;
    private String msg;
    private String data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}

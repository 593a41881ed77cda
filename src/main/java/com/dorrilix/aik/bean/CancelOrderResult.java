package com.dorrilix.aik.bean;

/**
 * Reply of cancelling a shop order.
 */
public class CancelOrderResult {
    private Integer code;
    private String msg;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

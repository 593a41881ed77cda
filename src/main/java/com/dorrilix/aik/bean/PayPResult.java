package com.dorrilix.aik.bean;

/**
 * Reply of the pay parameters.
 */
public class PayPResult {
    private String code;
    private String msg;
    private PayMethonBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public PayMethonBean getData() {
        return data;
    }
}

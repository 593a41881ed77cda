package com.dorrilix.aik.bean;

/**
 * Reply of the user's points.
 */
public class UserIntegralResult {
    private String code;
    private String msg;
    private IntegralBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public IntegralBean getData() {
        return data;
    }
}

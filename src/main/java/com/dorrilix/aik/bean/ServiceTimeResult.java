package com.dorrilix.aik.bean;

/**
 * Reply of the server time ("yyyy-MM-dd HH:mm:ss").
 */
public class ServiceTimeResult {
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

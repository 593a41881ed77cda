package com.dorrilix.aik.bean;

/**
 * Reply of the last edit time of the key data.
 */
public class ChenkBean {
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

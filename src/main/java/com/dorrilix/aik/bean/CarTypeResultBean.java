package com.dorrilix.aik.bean;

/**
 * Reply of a brand detail.
 */
public class CarTypeResultBean {
    private String code;
    private String msg;
    private BrandResult data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public BrandResult getData() {
        return data;
    }
}

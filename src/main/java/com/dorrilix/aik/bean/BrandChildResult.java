package com.dorrilix.aik.bean;

/**
 * Reply of a brand detail list.
 */
public class BrandChildResult {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

package com.dorrilix.aik.bean;

import java.util.List;

/**
 * List reply wrapper: numeric code, message and a list payload.
 */
public class AIkBaseListBean<T> {
    private Integer code;
    private String msg;
    private List<T> data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}

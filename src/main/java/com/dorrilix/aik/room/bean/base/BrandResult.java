package com.dorrilix.aik.room.bean.base;

import java.util.List;

/**
 * Reply of a brand or type list.
 */
public class BrandResult<T> {
    private String code;
    private String msg;
    private List<T> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}

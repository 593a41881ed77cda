package com.dorrilix.aik.bean;

import java.util.List;

/**
 * Reply of a brand list.
 */
public class AllBrandResult {
    private String code;
    private String msg;
    private List<BrandBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<BrandBean> getData() {
        return data;
    }
}

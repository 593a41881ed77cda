package com.dorrilix.aik.bean;

import java.util.List;

/**
 * Reply of the remote data changes since a date.
 */
public class RemoteUpdateResult {
    private String code;
    private String msg;
    private List<BrandUpdateBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<BrandUpdateBean> getData() {
        return data;
    }
}

package com.dorrilix.aik.bean;

import java.util.List;

/**
 * Reply of the home banner list.
 */
public class BannerResult {
    private String code;
    private String msg;
    private List<BannerBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<BannerBean> getData() {
        return data;
    }
}

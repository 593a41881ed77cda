package com.dorrilix.aik.bean;

import java.util.List;

/**
 * Reply of the system parameters.
 */
public class SystemConfigResult {
    private String code;
    private String msg;
    private List<ConfigBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ConfigBean> getData() {
        return data;
    }
}

package com.dorrilix.aik.bean;

import java.util.List;

/**
 * Reply of the multi-device firmware check: one UpdateBean per device type.
 */
public class AllUpdateResult {
    private Integer code;
    private String msg;
    private List<UpdateBean> data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<UpdateBean> getData() {
        return data;
    }
}

package com.dorrilix.aik.bean;

import java.util.List;

/**
 * Reply of a key search: one page of keys.
 */
public class SeachResult {
    private String code;
    private String msg;
    private List<KeyBean> records;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<KeyBean> getRecords() {
        return records;
    }
}

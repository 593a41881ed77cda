package com.dorrilix.aik.bean;

import java.util.List;

/**
 * Paged reply of the points history.
 */
public class PointHistoryResult {
    private String code;
    private String msg;
    private List<PointHistoryBean> records;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<PointHistoryBean> getRecords() {
        return records;
    }
}

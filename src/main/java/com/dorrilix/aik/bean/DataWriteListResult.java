package com.dorrilix.aik.bean;

import java.util.List;

/**
 * Paged reply of the data-write lists.
 */
public class DataWriteListResult<T> {
    private Integer code;
    private String msg;
    private List<T> records;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getRecords() {
        return records;
    }
}

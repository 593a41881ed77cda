package com.dorrilix.aik.bean;

import java.util.List;

/**
 * Paged reply wrapper: numeric code, message and the records of the requested page.
 */
public class AIKBaseBeanRecord<T> {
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

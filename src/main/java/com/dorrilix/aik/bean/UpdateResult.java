package com.dorrilix.aik.bean;

/**
 * Reply of a version check.
 */
public class UpdateResult {
    private String code;
    private String msg;
    private UpdateBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public UpdateBean getData() {
        return data;
    }
}

package com.dorrilix.aik.bean;

/**
 * Reply wrapper: numeric code (1 success, 401 token expired), message and payload.
 */
public class AIKBaseBean<T> {
    private Integer code;
    private String msg;
    private T data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

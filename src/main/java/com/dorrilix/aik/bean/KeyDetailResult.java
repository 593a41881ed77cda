package com.dorrilix.aik.bean;

import java.io.Serializable;

/**
 * Reply of a key detail. Serializable: the older screens hand it on as the "bean" extra.
 */
public class KeyDetailResult implements Serializable {
    private String code;
    private String msg;
    private KeyDetailBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public KeyDetailBean getData() {
        return data;
    }

    public void setData(KeyDetailBean data) {
        this.data = data;
    }
}

package com.dorrilix.aik.bean;

/**
 * Reply of binding a dealer: the id of the bound dealer.
 */
public class BindAgentResult {
    private Integer code;
    private String msg;
    private Integer data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getData() {
        return data;
    }
}

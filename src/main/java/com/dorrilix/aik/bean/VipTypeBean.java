package com.dorrilix.aik.bean;

/**
 * Openable function: code, name, price num and numType (0 points, else money).
 */
public class VipTypeBean {
    private String code;
    private String name;
    private Integer num;
    private Integer numType;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }

    public Integer getNumType() {
        return numType;
    }
}

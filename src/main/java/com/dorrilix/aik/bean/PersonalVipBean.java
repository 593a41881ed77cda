package com.dorrilix.aik.bean;

/**
 * Function licence of a user: code, bound device serial and end time.
 */
public class PersonalVipBean {
    private Integer id;
    private String funcCode;
    private String serNo;
    private String endTime;
    private boolean expire;

    public Integer getId() {
        return id;
    }

    public String getFuncCode() {
        return funcCode;
    }

    public String getSerNo() {
        return serNo;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean isExpire() {
        return expire;
    }
}

package com.dorrilix.aik.bean;

/**
 * Programming-box data entry of a search page; remark holds its notes.
 */
public class BcDetailBean {
    private String remark;

    public String getRemark() {
        return remark;
    }
}

package com.dorrilix.aik.bean;

/**
 * Airbag data entry; binUrl is a comma separated list of files, remark its notes.
 */
public class QnDetailBean {
    private String binUrl;
    private String remark;

    public String getBinUrl() {
        return binUrl;
    }

    public String getRemark() {
        return remark;
    }
}

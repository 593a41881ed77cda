package com.dorrilix.aik.bean;

/**
 * Airbag data entry; binUrl is a comma separated list of files.
 */
public class QnDetailBean {
    private String binUrl;

    public String getBinUrl() {
        return binUrl;
    }
}

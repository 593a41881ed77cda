package com.dorrilix.aik.bean;

/**
 * System parameter: key and value.
 */
public class ConfigBean {
    private String paramKey;
    private String paramValue;

    public String getParamKey() {
        return paramKey;
    }

    public String getParamValue() {
        return paramValue;
    }
}

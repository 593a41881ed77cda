package com.dorrilix.aik.bean;

/**
 * Help video: key t and its address.
 */
public class VideoBean {
    private String t;
    private String url;

    public String getT() {
        return t;
    }

    public String getUrl() {
        return url;
    }
}

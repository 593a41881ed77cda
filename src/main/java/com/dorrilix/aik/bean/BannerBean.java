package com.dorrilix.aik.bean;

/**
 * Home banner. type 1 opens targetUrl in the browser, 2 in the web view, 3 the catalogue.
 */
public class BannerBean {
    private Integer id;
    private String imgUrl;
    private int type;
    private String targetUrl;

    public Integer getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getType() {
        return type;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}

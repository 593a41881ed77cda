package com.dorrilix.aik.bean;

import java.util.List;

/**
 * One IC block: its title and its bytes.
 */
public class IcDateBeanFather {
    private String title;
    private List<IcDateBean> beans;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<IcDateBean> getBeans() {
        return beans;
    }

    public void setBeans(List<IcDateBean> beans) {
        this.beans = beans;
    }
}

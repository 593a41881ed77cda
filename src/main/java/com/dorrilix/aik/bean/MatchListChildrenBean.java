package com.dorrilix.aik.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One match method of a brand: its name and its key/value lines (device, steps).
 */
public class MatchListChildrenBean implements Serializable {
    private String name;
    private List<InfoBean> info;

    public String getName() {
        return name;
    }

    public List<InfoBean> getInfo() {
        return info;
    }
}

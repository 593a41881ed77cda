package com.dorrilix.aik.bean;

import java.util.List;

/**
 * Request body of a burn record upload.
 */
public class BrunMomBean {
    private List<BrunRecordBean> list;

    public void setList(List<BrunRecordBean> list) {
        this.list = list;
    }
}

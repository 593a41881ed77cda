package com.dorrilix.aik.bean;

import java.util.List;

/**
 * Request body of the dealer device count upload.
 */
public class DealerFatherBean {
    private List<DealerMacBean> list;

    public void setList(List<DealerMacBean> list) {
        this.list = list;
    }
}

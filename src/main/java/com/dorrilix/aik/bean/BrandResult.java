package com.dorrilix.aik.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Brand detail: the car types of one brand.
 */
public class BrandResult implements Serializable {
    private List<CarTypeBean> typeList;

    public List<CarTypeBean> getTypeList() {
        return typeList;
    }
}

package com.dorrilix.aik.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Car brand. firstE is the index letter set when the list is sorted; py is the pinyin it is taken
 * from in the older brand screens, which also copy engName and typeList.
 */
public class BrandBean implements Serializable {
    private String id;
    private String brandName;
    private String firstE;
    private String engName;
    private String py;
    private List<CarTypeBean> typeList;

    public String getId() {
        return id;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getFirstE() {
        return firstE;
    }

    public void setFirstE(String firstE) {
        this.firstE = firstE;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getEngName() {
        return engName;
    }

    public void setEngName(String engName) {
        this.engName = engName;
    }

    public String getPy() {
        return py;
    }

    public void setPy(String py) {
        this.py = py;
    }

    public List<CarTypeBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<CarTypeBean> typeList) {
        this.typeList = typeList;
    }
}

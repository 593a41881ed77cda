package com.dorrilix.aik.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Car type of a brand with its key models; selector marks the row chosen in the left list.
 */
public class CarTypeBean implements Serializable {
    private String typeName;
    private boolean selector;
    private List<KeyBean> modelList;

    public String getTypeName() {
        return typeName;
    }

    public List<KeyBean> getModelList() {
        return modelList;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}

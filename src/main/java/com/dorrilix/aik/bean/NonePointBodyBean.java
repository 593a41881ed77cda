/*
 * Serializable wrapper for a list of NonePointBean items; its toString prints that list, which in
 * turn calls each element's toString.
 */
package com.dorrilix.aik.bean;

import java.io.Serializable;
import java.util.List;

public class NonePointBodyBean implements Serializable {

    List<NonePointBean> modelList;

    public List<NonePointBean> getModelList() {
        return modelList;
    }

    /**
     * The list is stored by reference, not copied.
     */
    public void setModelList(List<NonePointBean> modelList) {
        this.modelList = modelList;
    }

    @Override
    public String toString() {
        return "NonePointBodyBean{" +
                "modelList=" + modelList +
                '}';
    }
}

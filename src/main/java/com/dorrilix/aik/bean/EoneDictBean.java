/*
 * Serializable pair of lists, ajDict and ajEdit, held by reference. toString relies on each
 * element's own toString.
 */
package com.dorrilix.aik.bean;

import java.io.Serializable;
import java.util.List;

public class EoneDictBean implements Serializable {
    List<AjDictBean> ajDict;
    List<AjEditBean> ajEdit;

    @Override
    public String toString() {
        return "EoneDictBean{" +
                "ajDict=" + ajDict +
                ", ajEdit=" + ajEdit +
                '}';
    }

    public List<AjDictBean> getAjDict() {
        return ajDict;
    }

    public void setAjDict(List<AjDictBean> ajDict) {
        this.ajDict = ajDict;
    }

    public List<AjEditBean> getAjEdit() {
        return ajEdit;
    }

    public void setAjEdit(List<AjEditBean> ajEdit) {
        this.ajEdit = ajEdit;
    }
}

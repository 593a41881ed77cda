/*
 * Serializable pair of a boxed key id and a list of key number strings; NonePointBodyBean holds a
 * list of these, and the list reference is stored and returned as is.
 */
package com.dorrilix.aik.bean;

import java.io.Serializable;
import java.util.List;

public class NonePointBean implements Serializable {
    @Override
    public String toString() {
        return "NonePointBean{" +
                "keyId=" + keyId +
                ", keyNoList=" + keyNoList +
                '}';
    }

    /**
     * Boxed, so a missing id stays null rather than 0.
     */
    Integer keyId;
    List<String> keyNoList;

    public Integer getKeyId() {
        return keyId;
    }

    public void setKeyId(Integer keyId) {
        this.keyId = keyId;
    }

    public List<String> getKeyNoList() {
        return keyNoList;
    }

    public void setKeyNoList(List<String> keyNoList) {
        this.keyNoList = keyNoList;
    }
}

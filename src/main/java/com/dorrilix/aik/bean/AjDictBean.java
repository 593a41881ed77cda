package com.dorrilix.aik.bean;

import java.io.Serializable;

/**
 * Key dictionary entry of an E-one remote: id, picture and name.
 */
public class AjDictBean implements Serializable {
    private Integer keyId;
    private String img;
    private String name;

    public Integer getKeyId() {
        return keyId;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "AjDictBean{" +
                "keyId=" + keyId +
                ", img='" + img + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}

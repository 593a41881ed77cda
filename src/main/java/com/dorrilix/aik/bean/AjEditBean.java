package com.dorrilix.aik.bean;

import java.io.Serializable;

/**
 * Editable key value of an E-one remote.
 */
public class AjEditBean implements Serializable {
    private Integer keyId;
    private String keyValue;

    public Integer getKeyId() {
        return keyId;
    }

    public String getKeyValue() {
        return keyValue;
    }
}

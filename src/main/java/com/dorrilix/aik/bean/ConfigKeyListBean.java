/*
 * One configurable key slot: an index, a key id, names in two locales and a key value string.
 * GridCardAdapter treats a key id above 0 as a filled slot. Clearing a slot writes key id 0 and
 * key value "0000".
 */
package com.dorrilix.aik.bean;

import java.io.Serializable;

public class ConfigKeyListBean implements Serializable {
    Integer index;
    /**
     * Boxed, so it can be null. The comparison in GridCardAdapter unboxes it, and a null id throws
     * there.
     */
    Integer keyId;
    String keyNameEnUs;
    String keyNameZhCn;
    /**
     * toString prints this value without the quotes used for the two name fields.
     */
    String keyValue;

    @Override
    public String toString() {
        return "ConfigKeyListBean{" +
                "index=" + index +
                ", keyId=" + keyId +
                ", keyNameEnUs='" + keyNameEnUs + '\'' +
                ", keyNameZhCn='" + keyNameZhCn + '\'' +
                ", keyValue=" + keyValue +
                '}';
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Integer getKeyId() {
        return keyId;
    }

    public void setKeyId(Integer keyId) {
        this.keyId = keyId;
    }

    public String getKeyNameEnUs() {
        return keyNameEnUs;
    }

    public void setKeyNameEnUs(String keyNameEnUs) {
        this.keyNameEnUs = keyNameEnUs;
    }

    public String getKeyNameZhCn() {
        return keyNameZhCn;
    }

    public void setKeyNameZhCn(String keyNameZhCn) {
        this.keyNameZhCn = keyNameZhCn;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }
}

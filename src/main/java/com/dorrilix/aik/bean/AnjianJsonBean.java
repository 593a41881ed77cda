/*
 * Serializable holder for one key program: a description, program and smart card ids, and the list
 * of ConfigKeyListBean slots. Fields are package-private and have plain accessors with no
 * validation. Integer wrappers let absent ids stay null.
 */
package com.dorrilix.aik.bean;

import java.io.Serializable;
import java.util.List;

public class AnjianJsonBean implements Serializable {
    String description;
    Integer keyProgramId;
    Integer smartCardId;
    /**
     * Each element is the slot type that GridCardAdapter draws and clears. The getter and setter
     * share this list by reference.
     */
    List<ConfigKeyListBean> configKeyList;

    @Override
    public String toString() {
        return "AnjianJsonBean{" +
                "description='" + description + '\'' +
                ", keyProgramId=" + keyProgramId +
                ", smartCardId=" + smartCardId +
                ", configKeyList=" + configKeyList +
                '}';
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getKeyProgramId() {
        return keyProgramId;
    }

    public void setKeyProgramId(Integer keyProgramId) {
        this.keyProgramId = keyProgramId;
    }

    public Integer getSmartCardId() {
        return smartCardId;
    }

    public void setSmartCardId(Integer smartCardId) {
        this.smartCardId = smartCardId;
    }

    public List<ConfigKeyListBean> getConfigKeyList() {
        return configKeyList;
    }

    public void setConfigKeyList(List<ConfigKeyListBean> configKeyList) {
        this.configKeyList = configKeyList;
    }
}

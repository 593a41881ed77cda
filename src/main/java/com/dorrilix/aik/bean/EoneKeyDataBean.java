/*
 * Serializable record of flash data for a chip. It holds chip, file, flash-type, record and plan
 * ids, the chip name, the flash data as a String and an update time string. Every id is a boxed
 * Integer, so any of them can be null and callers that unbox one must check first. Accessors do no
 * validation or copying. toString prints every field, quoting only the String ones.
 */
package com.dorrilix.aik.bean;

import java.io.Serializable;

public class EoneKeyDataBean implements Serializable {
    Integer chipId;
    String chipName;
    Integer fileId;
    /**
     * Kept as raw text; no decoding or length check happens here.
     */
    String flashData;
    Integer flashTypeId;
    Integer id;
    Integer planId;
    String updateTime;

    @Override
    public String toString() {
        return "EoneKeyDataBean{" +
                "chipId=" + chipId +
                ", chipName='" + chipName + '\'' +
                ", fileId=" + fileId +
                ", flashData='" + flashData + '\'' +
                ", flashTypeId=" + flashTypeId +
                ", id=" + id +
                ", planId=" + planId +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }

    public Integer getChipId() {
        return chipId;
    }

    public void setChipId(Integer chipId) {
        this.chipId = chipId;
    }

    public String getChipName() {
        return chipName;
    }

    public void setChipName(String chipName) {
        this.chipName = chipName;
    }

    public Integer getFileId() {
        return fileId;
    }

    public void setFileId(Integer fileId) {
        this.fileId = fileId;
    }

    public String getFlashData() {
        return flashData;
    }

    public void setFlashData(String flashData) {
        this.flashData = flashData;
    }

    public Integer getFlashTypeId() {
        return flashTypeId;
    }

    public void setFlashTypeId(Integer flashTypeId) {
        this.flashTypeId = flashTypeId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPlanId() {
        return planId;
    }

    public void setPlanId(Integer planId) {
        this.planId = planId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}

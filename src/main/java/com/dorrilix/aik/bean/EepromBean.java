/*
 * Serializable record with bid, chip and record ids, a chip2Name, a romData string and an
 * updateTime string. It has the same fields and toString layout as EoneSecretBean but is a
 * separate type, so the two are not interchangeable. All numeric fields are boxed and stay null
 * when absent.
 */
package com.dorrilix.aik.bean;

import java.io.Serializable;

public class EepromBean implements Serializable {
    Integer bid;
    String chip2Name;
    Integer chipId;
    Integer id;
    /**
     * Kept as a String exactly as received; nothing here parses or checks it.
     */
    String romData;
    /**
     * Stored as text with no date parsing, so its format is whatever the source supplied.
     */
    String updateTime;

    @Override
    public String toString() {
        return "EepromBean{" +
                "bid=" + bid +
                ", chip2Name='" + chip2Name + '\'' +
                ", chipId=" + chipId +
                ", id=" + id +
                ", romData='" + romData + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }

    public Integer getBid() {
        return bid;
    }

    public void setBid(Integer bid) {
        this.bid = bid;
    }

    public String getChip2Name() {
        return chip2Name;
    }

    public void setChip2Name(String chip2Name) {
        this.chip2Name = chip2Name;
    }

    public Integer getChipId() {
        return chipId;
    }

    public void setChipId(Integer chipId) {
        this.chipId = chipId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRomData() {
        return romData;
    }

    public void setRomData(String romData) {
        this.romData = romData;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}

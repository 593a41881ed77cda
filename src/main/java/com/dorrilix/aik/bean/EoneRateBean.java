package com.dorrilix.aik.bean;

import java.io.Serializable;

/**
 * Serializable rate option with chip id, rate id, name and data string. It also carries an isMoren
 * flag that SingleSelectAdapter uses to mark the row shown as "(OLD)".
 */
public class EoneRateBean implements Serializable {
    Integer chipId;
    String rateData;
    Integer rateId;
    String rateName;

    /**
     * Primitive, so false unless set. It is left out of toString, so two beans that differ only in
     * this flag log the same.
     */
    boolean isMoren;

    public boolean isMoren() {
        return isMoren;
    }

    public void setMoren(boolean moren) {
        isMoren = moren;
    }

    @Override
    public String toString() {
        return "EoneRateBean{" +
                "chipId=" + chipId +
                ", rateData='" + rateData + '\'' +
                ", rateId=" + rateId +
                ", rateName='" + rateName + '\'' +
                '}';
    }

    public Integer getChipId() {
        return chipId;
    }

    public void setChipId(Integer chipId) {
        this.chipId = chipId;
    }

    public String getRateData() {
        return rateData;
    }

    public void setRateData(String rateData) {
        this.rateData = rateData;
    }

    public Integer getRateId() {
        return rateId;
    }

    public void setRateId(Integer rateId) {
        this.rateId = rateId;
    }

    public String getRateName() {
        return rateName;
    }

    public void setRateName(String rateName) {
        this.rateName = rateName;
    }
}

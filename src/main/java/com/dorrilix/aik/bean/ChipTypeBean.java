package com.dorrilix.aik.bean;

/**
 * Chip and remote codes sent in the K3 Genie read and burn headers.
 */
public class ChipTypeBean {
    private String chipType;
    private String remoteType;

    public String getChipType() {
        return chipType;
    }

    public void setChipType(String chipType) {
        this.chipType = chipType;
    }

    public String getRemoteType() {
        return remoteType;
    }

    public void setRemoteType(String remoteType) {
        this.remoteType = remoteType;
    }

    @Override
    public String toString() {
        return "ChipTypeBean{" +
                "chipType='" + chipType + '\'' +
                ", remoteType='" + remoteType + '\'' +
                '}';
    }
}

package com.dorrilix.aik.bean;

import java.io.Serializable;

/**
 * Dealer device: its address and whether its burn count is locked.
 */
public class ZDealerBean implements Serializable {
    private String macAddress;
    private boolean lockFlag;

    public String getMacAddress() {
        return macAddress;
    }

    public boolean isLockFlag() {
        return lockFlag;
    }

    @Override
    public String toString() {
        return "ZDealerBean{" +
                "macAddress='" + macAddress + '\'' +
                ", lockFlag=" + lockFlag +
                '}';
    }
}

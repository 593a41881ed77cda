package com.dorrilix.aik.bean;

/**
 * Remaining burn count of one dealer device.
 */
public class DealerMacBean {
    private String macAddress;
    private int count;

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

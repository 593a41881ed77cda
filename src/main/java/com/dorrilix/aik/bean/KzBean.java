package com.dorrilix.aik.bean;

import java.io.Serializable;

/**
 * Extra device entry of a key: its data file and firmware.
 */
public class KzBean implements Serializable {
    private String usable;
    private String sourceUrl;
    private String firmwareNo;

    public String getUsable() {
        return usable;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getFirmwareNo() {
        return firmwareNo;
    }
}

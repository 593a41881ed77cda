package com.dorrilix.aik.bean;

/**
 * One burn record: device, tool, user and key.
 */
public class BrunRecordBean {
    private String deviceId;
    private String macAddress;
    private String toolName;
    private Integer keyId;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }

    public void setKeyId(Integer keyId) {
        this.keyId = keyId;
    }
}

package com.dorrilix.aik.bean;

/**
 * One entry of the burn log list: what a burn uploads (BrunRecordBean), read back.
 */
public class BurnRemoteBean {
    private String deviceId;
    private String macAddress;
    private String toolName;
    private Integer keyId;

    public String getDeviceId() {
        return deviceId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getToolName() {
        return toolName;
    }

    public Integer getKeyId() {
        return keyId;
    }
}

package com.dorrilix.aik.bean;

/**
 * Reply of the channel download address: data is the apk URL.
 */
public class ChannelDownResult {
    private Integer resultCode;
    private String data;

    public Integer getResultCode() {
        return resultCode;
    }

    public String getData() {
        return data;
    }
}

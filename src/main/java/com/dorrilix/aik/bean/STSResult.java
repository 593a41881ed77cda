package com.dorrilix.aik.bean;

/**
 * Reply of the storage token request.
 */
public class STSResult {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

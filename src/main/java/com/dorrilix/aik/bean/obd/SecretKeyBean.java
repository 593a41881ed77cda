package com.dorrilix.aik.bean.obd;

/**
 * Key computed by the server from the hex data sent to calc_key.
 */
public class SecretKeyBean {
    private String key;

    public String getKey() {
        return key;
    }
}

package com.dorrilix.aik.bean;

/**
 * Key/value line of a match detail.
 */
public class InfoBean implements java.io.Serializable {
    private String k;
    private String v;

    public String getK() {
        return k;
    }

    public String getV() {
        return v;
    }
}

package com.dorrilix.aik.bean;

/**
 * Sales region of a K3 Genie device.
 */
public class CheckFromBean {
    private String country;

    public String getCountry() {
        return country;
    }
}

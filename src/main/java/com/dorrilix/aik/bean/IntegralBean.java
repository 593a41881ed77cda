package com.dorrilix.aik.bean;

/**
 * Points balance of a user.
 */
public class IntegralBean {
    private String integral;

    public String getIntegral() {
        return integral;
    }
}

package com.dorrilix.aik.bean;

/**
 * Express delivery of an order.
 */
public class MallOrderExpresses {
    private String expressName;
    private String expressNo;

    public String getExpressName() {
        return expressName;
    }

    public String getExpressNo() {
        return expressNo;
    }
}

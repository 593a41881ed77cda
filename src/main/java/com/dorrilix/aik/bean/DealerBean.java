package com.dorrilix.aik.bean;

import java.io.Serializable;

/**
 * Dealer offered for an order.
 */
public class DealerBean implements Serializable {
    private Integer id;
    private String title;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}

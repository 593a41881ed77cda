package com.dorrilix.aik.bean;

/**
 * Tier price: from num pieces on, price applies.
 */
public class PriceItem {
    private int num;
    private int price;

    public int getNum() {
        return num;
    }

    public int getPrice() {
        return price;
    }
}

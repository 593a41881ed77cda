package com.dorrilix.aik.bean;

/**
 * Administrative division; parent is the level above (null at the top).
 */
public class Division {
    private String text;
    private Division parent;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Division getParent() {
        return parent;
    }

    public void setParent(Division parent) {
        this.parent = parent;
    }
}

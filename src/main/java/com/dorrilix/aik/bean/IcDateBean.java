package com.dorrilix.aik.bean;

/**
 * One editable byte of an IC block.
 */
public class IcDateBean {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

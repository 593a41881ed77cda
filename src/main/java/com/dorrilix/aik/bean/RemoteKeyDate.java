package com.dorrilix.aik.bean;

/**
 * A code read from one button of a fixed-code remote: the button (the order of
 * FixedCodeCoptyActivity.Step) and its code as hex.
 */
public class RemoteKeyDate {
    private final int button;
    private final String code;

    public RemoteKeyDate(int button, String code) {
        this.button = button;
        this.code = code;
    }

    public int getButton() {
        return button;
    }

    public String getCode() {
        return code;
    }
}

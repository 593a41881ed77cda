package com.dorrilix.aik.bean;

import java.io.Serializable;

/**
 * Match (programming) method of a key.
 */
public class MatchBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}

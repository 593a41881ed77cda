package com.dorrilix.aik.bean;

import java.io.Serializable;

/**
 * Chip part of a personal data-write record.
 */
public class PersonChipBean implements Serializable {
    private String oldSource;
    private boolean exec;

    public String getOldSource() {
        return oldSource;
    }

    public boolean isExec() {
        return exec;
    }
}

package com.dorrilix.aik.bean.obd;

import java.io.Serializable;

/**
 * OBD command of a key type: its label and the hex data whose key the server computes.
 */
public class CommandMapBean implements Serializable {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}

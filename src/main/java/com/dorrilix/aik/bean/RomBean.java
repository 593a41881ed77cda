/*
 * Pairs an index with a command string in a serializable holder whose toString prints both fields
 * and quotes the string.
 */
package com.dorrilix.aik.bean;

import java.io.Serializable;

public class RomBean implements Serializable {
    /**
     * This index is boxed, so a new instance holds null until setCmdIndex is called.
     */
    Integer cmdIndex;
    String cmdString;

    @Override
    public String toString() {
        return "RomBean{" +
                "cmdIndex=" + cmdIndex +
                ", cmdString='" + cmdString + '\'' +
                '}';
    }

    public Integer getCmdIndex() {
        return cmdIndex;
    }

    public void setCmdIndex(Integer cmdIndex) {
        this.cmdIndex = cmdIndex;
    }

    public String getCmdString() {
        return cmdString;
    }

    public void setCmdString(String cmdString) {
        this.cmdString = cmdString;
    }
}

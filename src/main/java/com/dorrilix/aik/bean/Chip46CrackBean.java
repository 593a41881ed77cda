/*
 * Serializable holder for a crack_type string, a crack_status flag and an Integer array
 * encryption_key, with plain accessors and a toString that prints the array's elements.
 */
package com.dorrilix.aik.bean;

import java.io.Serializable;
import java.util.Arrays;

public class Chip46CrackBean implements Serializable {
    String crack_type;
    /**
     * Primitive boolean, so it reads false until set.
     */
    boolean crack_status;
    /**
     * The getter and setter pass the same array reference, so a caller's later writes to it show
     * here. Arrays.toString prints "null" when it is unset.
     */
    Integer[] encryption_key;

    public String getCrack_type() {
        return crack_type;
    }

    public void setCrack_type(String crack_type) {
        this.crack_type = crack_type;
    }

    public boolean isCrack_status() {
        return crack_status;
    }

    public void setCrack_status(boolean crack_status) {
        this.crack_status = crack_status;
    }

    public Integer[] getEncryption_key() {
        return encryption_key;
    }

    public void setEncryption_key(Integer[] encryption_key) {
        this.encryption_key = encryption_key;
    }

    @Override
    public String toString() {
        return "Chip46CrackBean{" +
                "crack_type='" + crack_type + '\'' +
                ", crack_status=" + crack_status +
                ", encryption_key=" + Arrays.toString(encryption_key) +
                '}';
    }

}

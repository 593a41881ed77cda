/*
 * Serializable holder for one unlock result: an algorithm type string, a status flag and a boxed
 * key array, with plain getters and setters and a toString used for logging.
 */
package com.dorrilix.aik.bean;

import java.io.Serializable;
import java.util.Arrays;

public class CrackBean implements Serializable{
    //解锁算法
    String crack_type;

    @Override
    public String toString() {
        // Arrays.toString prints each boxed key element, or "null" when no key array has been set.
        return "CrackBean{" +
                "crack_type='" + crack_type + '\'' +
                ", crack_status=" + crack_status +
                ", key=" + Arrays.toString(key) +
                '}';
    }

    //解锁状态
    boolean crack_status;
    //解锁数值
    Integer[] key;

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

    public Integer[] getKey() {
        return key;
    }

    /**
     * Stores the caller's array reference itself, so later edits to that array show through
     * getKey.
     */
    public void setKey(Integer[] key) {
        this.key = key;
    }
}

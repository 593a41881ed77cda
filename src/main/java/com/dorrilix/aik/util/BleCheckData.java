package com.dorrilix.aik.util;

import com.dorrilix.aik.ble.AllDataBean;

/**
 * Reads the whole-chip answers into chip type and memory.
 */
public class BleCheckData {

    /** K3-Genie answer: FD DF, length, 01, sum, a0 a2, chip type, memory, AA 55. */
    public static AllDataBean checkChipAllData(String hex) {
        return bean(hex.substring(14, 16), hex.substring(16, hex.length() - 4));
    }

    /** K3 Genie II answer: FA, length, command, chip type, memory, check, FE. */
    public static AllDataBean checkChipAllDataForK3GeniePlus(String hex) {
        return bean(hex.substring(8, 10), hex.substring(10, hex.length() - 4));
    }

    private static AllDataBean bean(String chipType, String data) {
        AllDataBean bean = new AllDataBean();
        bean.setChipTYpe(chipType);
        bean.setData(data);
        return bean;
    }
}

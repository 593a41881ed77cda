package com.dorrilix.aik.ble;

import java.io.Serializable;

/**
 * Chip data read by the K3 Genie: chip type ("4d", "48", "46") and the data.
 */
public class AllDataBean implements Serializable {
    private String chipTYpe;
    private String data;

    public String getChipTYpe() {
        return chipTYpe;
    }

    public void setChipTYpe(String chipTYpe) {
        this.chipTYpe = chipTYpe;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "AllDataBean{" +
                "chipTYpe='" + chipTYpe + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}

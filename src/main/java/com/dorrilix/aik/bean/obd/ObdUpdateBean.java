package com.dorrilix.aik.bean.obd;

/**
 * OBD data change: last edit time and count of changes.
 */
public class ObdUpdateBean {
    private String time;
    private Integer count;

    public String getTime() {
        return time;
    }

    public Integer getCount() {
        return count;
    }
}

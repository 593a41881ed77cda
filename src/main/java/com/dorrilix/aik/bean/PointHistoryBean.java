package com.dorrilix.aik.bean;

/**
 * One points change: sign (fh), score, remark and time.
 */
public class PointHistoryBean {
    private String remark;
    private String fh;
    private String score;
    private String craeteTime;

    public String getRemark() {
        return remark;
    }

    public String getFh() {
        return fh;
    }

    public String getScore() {
        return score;
    }

    public String getCraeteTime() {
        return craeteTime;
    }
}

package com.dorrilix.aik.bean;

import java.io.Serializable;

/**
 * Data-write (anti-theft data) entry: device, chip and pictures.
 */
public class DataWriteBean implements Serializable {
    private Integer id;
    private String name;
    private String chipType;
    private String zjXpInfo;
    private String zjSbInfo;
    private String chipXpInfo;
    private String zjXpDh;
    private String zjSbDh;
    private String zjPic;
    private String chipPic;
    private int chipStatus;
    private boolean pcUpload;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getChipType() {
        return chipType;
    }

    public String getZjXpInfo() {
        return zjXpInfo;
    }

    public String getZjSbInfo() {
        return zjSbInfo;
    }

    public String getChipXpInfo() {
        return chipXpInfo;
    }

    public String getZjXpDh() {
        return zjXpDh;
    }

    public String getZjSbDh() {
        return zjSbDh;
    }

    public String getZjPic() {
        return zjPic;
    }

    public String getChipPic() {
        return chipPic;
    }

    public int getChipStatus() {
        return chipStatus;
    }

    public boolean isPcUpload() {
        return pcUpload;
    }
}

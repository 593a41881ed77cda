package com.dorrilix.aik.bean;

import java.io.Serializable;

/**
 * Latest app or firmware version. fileUrlB is the second file of a two-part firmware.
 */
public class UpdateBean implements Serializable {
    private String type;
    private String versionCode;
    private String versionName;
    private String versionContent;
    private String versionEnContent;
    private String fileUrl;
    private String fileUrlB;
    private boolean force;

    public String getType() {
        return type;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionContent() {
        return versionContent;
    }

    public String getVersionEnContent() {
        return versionEnContent;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileUrlB() {
        return fileUrlB;
    }

    public boolean isForce() {
        return force;
    }
}

package com.dorrilix.aik.bean;

import java.io.Serializable;

/**
 * User feedback on a key; picUrl is a comma separated list.
 */
public class FeedbackBean implements Serializable {
    private String keyId;
    private String content;
    private String createUser;
    private String createTime;
    private String picUrl;

    public String getKeyId() {
        return keyId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPicUrl() {
        return picUrl;
    }
}

package com.dorrilix.aik.bean;

/**
 * Key data uploaded after a burn.
 */
public class UploadBinDataBean {
    private Integer id;
    private Integer keyId;
    private String content;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setKeyId(Integer keyId) {
        this.keyId = keyId;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

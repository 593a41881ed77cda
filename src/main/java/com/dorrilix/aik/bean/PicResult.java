package com.dorrilix.aik.bean;

/**
 * Reply of a picture upload: data is the stored file name.
 */
public class PicResult {
    private String code;
    private String msg;
    private String data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}

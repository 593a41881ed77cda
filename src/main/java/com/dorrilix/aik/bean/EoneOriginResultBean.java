package com.dorrilix.aik.bean;

import java.io.Serializable;

/**
 * Serializable envelope pairing a numeric code and message with an OriginBean payload and an
 * EoneDictBean. Nothing in this class checks the code before data or dict are read, and any part
 * may be null.
 */
public class EoneOriginResultBean implements Serializable {
    Integer code;
    String msg;
    OriginBean data;
    EoneDictBean dict;

    @Override
    public String toString() {
        return "EoneOriginResultBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", dict=" + dict +
                '}';
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public OriginBean getData() {
        return data;
    }

    public void setData(OriginBean data) {
        this.data = data;
    }

    public EoneDictBean getDict() {
        return dict;
    }

    public void setDict(EoneDictBean dict) {
        this.dict = dict;
    }
}

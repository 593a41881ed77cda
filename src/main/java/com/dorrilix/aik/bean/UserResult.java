package com.dorrilix.aik.bean;

/**
 * Reply of the user info.
 */
public class UserResult {
    private String code;
    private String msg;
    private UserInfomation data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public UserInfomation getData() {
        return data;
    }
}

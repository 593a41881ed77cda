package com.dorrilix.aik.bean;

import java.io.Serializable;

/**
 * Logged in user.
 */
public class UserInfomation implements Serializable {
    private String id;
    private String userName;
    private String nickName;
    private String phone;
    private String email;
    private String weChat;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getWeChat() {
        return weChat;
    }
}

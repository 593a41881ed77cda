package com.dorrilix.aik.bean;

/**
 * Reply of the shop user info.
 */
public class UserAddressResult {
    private String code;
    private String msg;
    private UserGoodsBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public UserGoodsBean getData() {
        return data;
    }
}

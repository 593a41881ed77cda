package com.dorrilix.aik.bean;

/**
 * Reply of updating the user's address or dealer.
 */
public class UpdateUserOrderResult {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "UpdateUserOrderResult{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}

package com.dorrilix.aik.bean;

/**
 * Reply of the user profile: data holds the user.
 */
public class LoginedUserResult {
    private String code;
    private String msg;
    private Data data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    /**
     * Profile payload: the logged in user.
     */
    public static class Data {
        private UserInfomation user;

        public UserInfomation getUser() {
            return user;
        }
    }
}

package com.dorrilix.aik;

/**
 * Plain server reply. code "1" means success; on login msg carries the token.
 */
public class BaseBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

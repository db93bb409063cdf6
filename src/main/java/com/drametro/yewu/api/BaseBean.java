package com.drametro.yewu.api;

/**
 * Every answer of the server: result 1 is success, 3 an unknown login-token; data is the AES text
 * of the screen's own bean.
 */
public class BaseBean {
    private int result;
    private String msg;
    private String data;

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}

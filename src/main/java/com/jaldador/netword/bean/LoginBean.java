package com.jaldador.netword.bean;

/**
 * Login answer. user_status 1 may log in; id identifies a WeChat user still to bind a phone.
 */
public class LoginBean {
    private String access_token;
    /**
     * An absent user_status reads as 0, which is not 1.
     */
    private int user_status;
    private String id;

    public String getAccess_token() {
        return access_token;
    }

    public int getUser_status() {
        return user_status;
    }

    public String getId() {
        return id;
    }
}

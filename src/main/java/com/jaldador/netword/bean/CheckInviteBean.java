/*
 * Read-only holder that Gson fills by field name; bind_status carries the binding state and
 * invite_code the code.
 */
package com.jaldador.netword.bean;

/**
 * Invite binding state from user/user/check_invite.
 */
public class CheckInviteBean {
    private int bind_status;
    private String invite_code;

    public int getBind_status() {
        return bind_status;
    }

    public String getInvite_code() {
        return invite_code;
    }
}

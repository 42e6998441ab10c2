package com.jaldador.netword.eventbus;

import java.io.Serializable;

/**
 * Posted after a WeChat login with the user's id, avatar and nickname. Serializable because it is
 * passed on through an Intent extra.
 */
public class WxLoginBus implements Serializable {
    /**
     * The fields are public as well as having getters, so both ways read the same values.
     */
    public String openid;
    public String avatar;
    public String nickname;

    /**
     * No argument is checked; any of them may be null.
     */
    public WxLoginBus(String openid, String avatar, String nickname) {
        this.openid = openid;
        this.avatar = avatar;
        this.nickname = nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }
}

/*
 * Profile of the signed-in user, with identity fields at the top level and balances and level in
 * the nested InfoDTO. Avatar, nickname, address, mobile and the two binding flags have setters, so
 * a caller can patch a copy it already holds after an edit instead of fetching it again. uid,
 * invite_code and info have no setters and change only when the object is parsed again.
 */
package com.jaldador.netword.bean;

/**
 * The logged-in user's profile; info holds balances and level.
 */
public class UserInfoBean {
    private int uid;
    private String avatar;
    private String nickname;
    private String address;
    private String invite_code;
    private String mobile;
    private int bind_wechat;
    private int is_bangding;
    /**
     * Stays null when the answer has no info object, so check it before reading gold, level or
     * auth_status.
     */
    private InfoDTO info;

    public int getUid() {
        return uid;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Changes only this object in memory; nothing here sends the new value to the server.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getBind_wechat() {
        return bind_wechat;
    }

    /**
     * Stored as an int flag; the setter only replaces the number and checks nothing.
     */
    public void setBind_wechat(int bind_wechat) {
        this.bind_wechat = bind_wechat;
    }

    public int getIs_bangding() {
        return is_bangding;
    }

    public void setIs_bangding(int is_bangding) {
        this.is_bangding = is_bangding;
    }

    public InfoDTO getInfo() {
        return info;
    }

    /**
     * gold, integral and level_code stay Strings: callers parse them or pass them to setText.
     * auth_status 1 is verified, 2 must verify.
     */
    public static class InfoDTO {
        private String gold;
        private String integral;
        private String level_code;
        private String level_image;
        /**
         * room_delay is an int here, while the balances around it are Strings.
         */
        private int room_delay;
        private int uid;
        private int auth_status;
        /**
         * diamond is another balance kept as text, like gold and integral.
         */
        private String diamond;

        public String getGold() {
            return gold;
        }

        public String getIntegral() {
            return integral;
        }

        public String getLevel_code() {
            return level_code;
        }

        public String getLevel_image() {
            return level_image;
        }

        public int getRoom_delay() {
            return room_delay;
        }

        public int getUid() {
            return uid;
        }

        public int getAuth_status() {
            return auth_status;
        }

        public String getDiamond() {
            return diamond;
        }
    }
}

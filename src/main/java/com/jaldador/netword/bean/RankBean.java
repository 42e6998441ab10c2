/*
 * Read-only ranking row filled by Gson. It carries two nested user objects from separate keys:
 * user for the name and avatar, and userInfo for the level. Either can be null on its own.
 */
package com.jaldador.netword.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A ranking row with the ranked user.
 */
public class RankBean {
    private int id;
    /**
     * An int flag here, whereas QuanBean keeps is_like as a boolean.
     */
    private int is_like;
    private int ranking;
    /**
     * integral is a string but coins an int, so the two amounts need different handling.
     */
    private String integral;
    private int coins;
    private String likes;
    private UserDTO user;
    /**
     * Accepts both the camelCase and the snake_case key.
     */
    @SerializedName(value = "userInfo", alternate = {"user_info"})
    private UserInfoDTO userInfo;

    public int getId() {
        return id;
    }

    public int getIs_like() {
        return is_like;
    }

    public int getRanking() {
        return ranking;
    }

    public String getIntegral() {
        return integral;
    }

    public int getCoins() {
        return coins;
    }

    public String getLikes() {
        return likes;
    }

    public UserDTO getUser() {
        return user;
    }

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    public static class UserDTO {
        private String nickname;
        private String avatar;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    public static class UserInfoDTO {
        /**
         * Kept as a string, as it is in GamePositionBean.
         */
        private String level_code;

        public String getLevel_code() {
            return level_code;
        }
    }
}

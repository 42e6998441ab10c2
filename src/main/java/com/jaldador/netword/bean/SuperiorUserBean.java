/*
 * Read-only holder for the jackpot winners list: data has one DataDTO per winner, with the
 * winner's uid, a status code, two amounts as text and a nested UserInfoDTO giving the avatar and
 * nickname to show.
 */
package com.jaldador.netword.bean;

import java.util.List;

/**
 * Jackpot winners list.
 */
public class SuperiorUserBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private int uid;
        private int status;
        private String amount;
        private String reward_amount;
        /**
         * Nested object that stays null when the key is absent, so check it before reading the
         * avatar or nickname.
         */
        private UserInfoDTO user_info;

        public int getUid() {
            return uid;
        }

        public int getStatus() {
            return status;
        }

        public String getAmount() {
            return amount;
        }

        public String getReward_amount() {
            return reward_amount;
        }

        public UserInfoDTO getUser_info() {
            return user_info;
        }

        public static class UserInfoDTO {
            private String avatar;
            private String nickname;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}

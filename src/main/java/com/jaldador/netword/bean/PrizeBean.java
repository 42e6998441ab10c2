/*
 * Read-only list of winner rows filled by Gson, each with a nested user holding avatar and
 * nickname.
 */
package com.jaldador.netword.bean;

import java.util.List;

/**
 * Winner records; the endpoint returns a list of DataDTO.
 */
public class PrizeBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * Null when the key is absent, so the avatar and nickname must be read behind a null
         * check.
         */
        private UserInfoDTO user_info;
        private String room_title;
        private String type_title;
        /**
         * amount stays an unparsed string.
         */
        private String amount;
        private String message;

        public UserInfoDTO getUser_info() {
            return user_info;
        }

        public String getRoom_title() {
            return room_title;
        }

        public String getType_title() {
            return type_title;
        }

        public String getAmount() {
            return amount;
        }

        public String getMessage() {
            return message;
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

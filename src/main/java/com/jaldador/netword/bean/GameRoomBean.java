/*
 * A page of rooms that Gson fills by field name. Each DataDTO is one room, with nested looker
 * users. Everything reachable from DataDTO implements Serializable because the whole object graph
 * is written out when DataDTO travels in an Intent. Fields have only getters, so a room's state
 * changes only by parsing a new response.
 */
package com.jaldador.netword.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A page of game rooms. DataDTO is one room; it is Serializable because screens pass it on in
 * Intent extras.
 */
public class GameRoomBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Any field added here must itself be Serializable, or writing the Intent extra throws
     * NotSerializableException.
     */
    public static class DataDTO implements Serializable {
        private int id;
        private String title;
        private String subtitle;
        private String image;
        private String live_url;
        private int model;
        private int status;
        private int multiple;
        private int level_code;
        /**
         * lookers is a separate count from the server and is not derived from the size of
         * lookerUsers.
         */
        private int lookers;
        /**
         * Eight independent ints read from keys game_uid and game_uid1 through game_uid7; each
         * stays 0 when its key is missing.
         */
        private int game_uid;
        private int game_uid1;
        private int game_uid2;
        private int game_uid3;
        private int game_uid4;
        private int game_uid5;
        private int game_uid6;
        private int game_uid7;
        /**
         * Accepts both the camelCase and the snake_case key, and stays null when neither is
         * present.
         */
        @SerializedName(value = "lookerUsers", alternate = {"looker_users"})
        private List<LookerUsersDTO> lookerUsers;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getImage() {
            return image;
        }

        public String getLive_url() {
            return live_url;
        }

        public int getModel() {
            return model;
        }

        public int getStatus() {
            return status;
        }

        public int getMultiple() {
            return multiple;
        }

        public int getLevel_code() {
            return level_code;
        }

        public int getLookers() {
            return lookers;
        }

        public int getGame_uid() {
            return game_uid;
        }

        public int getGame_uid1() {
            return game_uid1;
        }

        public int getGame_uid2() {
            return game_uid2;
        }

        public int getGame_uid3() {
            return game_uid3;
        }

        public int getGame_uid4() {
            return game_uid4;
        }

        public int getGame_uid5() {
            return game_uid5;
        }

        public int getGame_uid6() {
            return game_uid6;
        }

        public int getGame_uid7() {
            return game_uid7;
        }

        public List<LookerUsersDTO> getLookerUsers() {
            return lookerUsers;
        }

        /**
         * Each looker wraps its user in one more object, so reading an avatar goes through
         * getUser(), which may be null.
         */
        public static class LookerUsersDTO implements Serializable {
            private UserDTO user;

            public UserDTO getUser() {
                return user;
            }

            public static class UserDTO implements Serializable {
                private String avatar;

                public String getAvatar() {
                    return avatar;
                }
            }
        }
    }
}

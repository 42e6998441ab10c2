/*
 * A post that Gson fills by field name. Unlike the other beans it has setters, so the held object
 * can be edited in place after parsing, for example its like state and count. UserDTO is the
 * post's author.
 */
package com.jaldador.netword.bean;

import java.util.ArrayList;

/**
 * A circle (community) post.
 */
public class QuanBean {
    private String id;
    private String content;
    private String time;
    /**
     * Declared as ArrayList, so Gson builds an ArrayList directly; it stays null when the post has
     * no images key.
     */
    private ArrayList<String> images;
    private boolean is_like;
    private int likes;
    private UserDTO user_info;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    /**
     * Gson reads and writes the fields directly, not the accessors, so this getter's name has no
     * effect on parsing.
     */
    public boolean getIs_like() {
        return is_like;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public int getLikes() {
        return likes;
    }

    /**
     * Nothing ties likes to is_like; a caller that toggles one has to update the other itself.
     */
    public void setLikes(int likes) {
        this.likes = likes;
    }

    public UserDTO getUser_info() {
        return user_info;
    }

    public void setUser_info(UserDTO user_info) {
        this.user_info = user_info;
    }

    /**
     * Here level_code is an int, while GamePositionBean keeps level_code as a string.
     */
    public static class UserDTO {
        private String nickname;
        private String avatar;
        private String level_image;
        private int level_code;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLevel_image() {
            return level_image;
        }

        public void setLevel_image(String level_image) {
            this.level_image = level_image;
        }

        public int getLevel_code() {
            return level_code;
        }

        public void setLevel_code(int level_code) {
            this.level_code = level_code;
        }
    }
}

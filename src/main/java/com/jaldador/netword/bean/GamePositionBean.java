/*
 * Read-only holder filled by Gson: a list of seat occupants plus a background image string; either
 * field is null when its key is absent.
 */
package com.jaldador.netword.bean;

import java.util.List;

/**
 * Seats of a room and the room background.
 */
public class GamePositionBean {
    /**
     * Kept in the order the server sends; seats are not keyed by any index field.
     */
    private List<PositionBean> position;
    private String background;

    public List<PositionBean> getPosition() {
        return position;
    }

    public String getBackground() {
        return background;
    }

    public static class PositionBean {
        private String avatar;
        private String level_image;
        private String level_code;

        public String getAvatar() {
            return avatar;
        }

        public String getLevel_image() {
            return level_image;
        }

        public String getLevel_code() {
            return level_code;
        }
    }
}

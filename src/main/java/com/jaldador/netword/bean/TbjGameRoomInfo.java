/*
 * Read-only snapshot of a coin-pusher room parsed from JSON: room-wide numbers and a title at the
 * top level, plus three nested objects for the current play, the current player and the
 * reservation holder. Each nested object stays null when its key is missing.
 */
package com.jaldador.netword.bean;

import com.google.gson.annotations.SerializedName;

/**
 * State of a coin-pusher room: current play, player and reservation.
 */
public class TbjGameRoomInfo {
    private int multiple;
    private int mode;
    private String title;
    private int game_uid;
    private int reserves;
    private PlayDTO play;
    /**
     * Gson fills this from either the playUser or the play_user key; if both appear, the one read
     * last wins.
     */
    @SerializedName(value = "playUser", alternate = {"play_user"})
    private PlayUserDTO playUser;
    /**
     * Only the uid of the user holding the reservation is kept.
     */
    private ReserveDTO reserve;

    public int getMultiple() {
        return multiple;
    }

    public int getMode() {
        return mode;
    }

    public String getTitle() {
        return title;
    }

    public int getGame_uid() {
        return game_uid;
    }

    public int getReserves() {
        return reserves;
    }

    public PlayDTO getPlay() {
        return play;
    }

    public PlayUserDTO getPlayUser() {
        return playUser;
    }

    public ReserveDTO getReserve() {
        return reserve;
    }

    public static class PlayDTO {
        private int id;

        public int getId() {
            return id;
        }
    }

    public static class PlayUserDTO {
        private int uid;
        private String nickname;
        private String avatar;

        public int getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    public static class ReserveDTO {
        private int uid;

        public int getUid() {
            return uid;
        }
    }
}

/*
 * Has no constructor or setters: Gson fills the fields by reflection, matching JSON keys to the
 * field names exactly (client_id, room_id and so on), and the getters only read them. Keys missing
 * from a message leave a field at its default, null for strings and 0 for ints, so a uid or
 * room_id of 0 cannot be told apart from one that was not sent.
 */
package com.android.common_utils.socket.bean;

/**
 * One message from the socket server, read by Gson; type says which of the other fields are set.
 */
public class SocketBean {

    private String type;
    private String statues;
    private String message;
    private String client_id;
    /**
     * For this and the other int fields, a JSON value that cannot be read as a number makes Gson
     * fail on the whole message.
     */
    private int room_id;
    private int reserve_uid;
    private int play_uid;
    private String title;
    private int position;
    private int uid;
    private int count;
    private String integral_total;
    private String gold;
    private int integral_win;
    private int second;
    private String barrage_type;
    private String nickname;
    private String avatar;
    private String content;
    private String imgage;
    private String coin;
    private String integral;

    public String getType() {
        return type;
    }

    public String getStatues() {
        return statues;
    }

    public String getMessage() {
        return message;
    }

    public String getClient_id() {
        return client_id;
    }

    public int getRoom_id() {
        return room_id;
    }

    public int getReserve_uid() {
        return reserve_uid;
    }

    public int getPlay_uid() {
        return play_uid;
    }

    public String getTitle() {
        return title;
    }

    public int getPosition() {
        return position;
    }

    public int getUid() {
        return uid;
    }

    public int getCount() {
        return count;
    }

    public String getIntegral_total() {
        return integral_total;
    }

    public String getGold() {
        return gold;
    }

    public int getIntegral_win() {
        return integral_win;
    }

    public int getSecond() {
        return second;
    }

    public String getBarrage_type() {
        return barrage_type;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getImgage() {
        return imgage;
    }

    public String getCoin() {
        return coin;
    }

    public String getIntegral() {
        return integral;
    }
}

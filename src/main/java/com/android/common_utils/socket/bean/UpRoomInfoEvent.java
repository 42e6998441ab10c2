/*
 * Mutable holder for a room update: room_id, the reserve_uid and play_uid ids, a title and a
 * position. The constructor sets all but position, which the chaining setter fills in.
 */
package com.android.common_utils.socket.bean;

public class UpRoomInfoEvent {

    private int room_id;
    private int reserve_uid;
    private int play_uid;
    private String title;
    /**
     * Stays 0 until setPosition is called, because the constructor does not take it.
     */
    private int position;//位置

    public UpRoomInfoEvent(int room_id, int reserve_uid, int play_uid, String title) {
        this.room_id = room_id;
        this.reserve_uid = reserve_uid;
        this.play_uid = play_uid;
        this.title = title;
    }

    public int getPlay_uid() {
        return play_uid;
    }

    public void setPlay_uid(int play_uid) {
        this.play_uid = play_uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getReserve_uid() {
        return reserve_uid;
    }

    public void setReserve_uid(int reserve_uid) {
        this.reserve_uid = reserve_uid;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns this so it can follow construction, e.g. new UpRoomInfoEvent(5, 1, 2,
     * "t").setPosition(3) yields an event with position 3.
     */
    public UpRoomInfoEvent setPosition(int position) {
        this.position = position;
        return this;
    }
}

package com.android.common_utils.socket.bean;

/**
 * Reservation queue of one seat: count people waiting, uid is the user whose turn it is.
 */
public class TbjReserveBean {

    private final int count;
    private final int uid;
    /**
     * position, room_id and reserve_uid stay 0 until set after construction.
     */
    private int position;
    private int room_id;
    private int reserve_uid;

    public TbjReserveBean(int count, int uid) {
        this.count = count;
        this.uid = uid;
    }

    public int getCount() {
        return count;
    }

    public int getUid() {
        return uid;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns this so it can be chained on a new bean.
     */
    public TbjReserveBean setPosition(int position) {
        // Only this setter returns this; setRoom_id and setReserve_uid return void and cannot be
        // chained.
        this.position = position;
        return this;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public int getReserve_uid() {
        return reserve_uid;
    }

    public void setReserve_uid(int reserve_uid) {
        this.reserve_uid = reserve_uid;
    }
}

/*
 * Mutable holder with the same three values as TbjCoinEvent plus a room_id. Two constructors let
 * callers include or omit the room.
 */
package com.android.common_utils.socket.bean;

public class TbjCoinLookerEvent {
    private String integral_total;
    private String gold;
    private int integral_win;
    /**
     * Java zero-initializes int fields, so this stays 0 under the three-argument constructor. A
     * reader sees 0 unless setRoom_id or the four-argument constructor supplies a value.
     */
    private int room_id;

    public TbjCoinLookerEvent(String integral_total, String gold, int integral_win) {
        this.integral_total = integral_total;
        this.gold = gold;
        this.integral_win = integral_win;
    }

    public TbjCoinLookerEvent(String integral_total, String gold, int integral_win, int room_id) {
        this.integral_total = integral_total;
        this.gold = gold;
        this.integral_win = integral_win;
        this.room_id = room_id;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public String getIntegral_total() {
        return integral_total;
    }

    public void setIntegral_total(String integral_total) {
        this.integral_total = integral_total;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public int getIntegral_win() {
        return integral_win;
    }

    public void setIntegral_win(int integral_win) {
        this.integral_win = integral_win;
    }

    /**
     * Prints only the three shared fields, under the label TbjCoinEvent, so room_id never appears
     * in this text.
     */
    @Override
    public String toString() {
        return "TbjCoinEvent{" +
                "integral_total='" + integral_total + '\'' +
                ", gold='" + gold + '\'' +
                ", integral_win=" + integral_win +
                '}';
    }
}

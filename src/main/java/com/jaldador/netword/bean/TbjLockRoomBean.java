package com.jaldador.netword.bean;

/**
 * One option of the coin-pusher room's lock list (game/lock/index: minutes for a gold price) or
 * contract list (game/contract/index: minutes for a money price).
 */
public class TbjLockRoomBean {
    private int id;
    private String title;
    /**
     * Whole minutes. It reads as 0 when absent.
     */
    private int minute;
    /**
     * The price is the server's String, and it is null if absent.
     */
    private String price;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getMinute() {
        return minute;
    }

    public String getPrice() {
        return price;
    }
}

/*
 * One VIP level with its price, coins and rights, read from JSON. Numbers arrive as a mix of ints
 * and Strings, so each getter returns whatever type its field was declared with.
 */
package com.jaldador.netword.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A VIP level and its rights/task.
 */
public class VipTaskBean {
    private int id;
    private String title;
    private String image;
    private String amount;
    private String coins;
    private int available;
    @SerializedName(value = "userTask", alternate = {"user_task"})
    private Object userTask;
    private String rate;
    /**
     * give_rate is an int here, while rate and RechargeConfigBean.give_rate are Strings.
     */
    private int give_rate;
    private int can_barrage;
    private String room_multiple;
    private int welcome;
    /**
     * room_delay is a String here but an int in UserInfoBean.InfoDTO.
     */
    private String room_delay;
    private int lock_time;
    private String days_coin;
    private int code;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getAmount() {
        return amount;
    }

    public String getCoins() {
        return coins;
    }

    public int getAvailable() {
        return available;
    }

    public Object getUserTask() {
        return userTask;
    }

    public String getRate() {
        return rate;
    }

    public int getGive_rate() {
        return give_rate;
    }

    public int getCan_barrage() {
        return can_barrage;
    }

    public String getRoom_multiple() {
        return room_multiple;
    }

    public int getWelcome() {
        return welcome;
    }

    public String getRoom_delay() {
        return room_delay;
    }

    public int getLock_time() {
        return lock_time;
    }

    public String getDays_coin() {
        return days_coin;
    }

    public int getCode() {
        return code;
    }
}

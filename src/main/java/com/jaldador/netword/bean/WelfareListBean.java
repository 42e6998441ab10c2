/*
 * Read-only welfare task entry: a title and image to show, start_at and end_at as text times,
 * coins and amount as text, and available as an int.
 */
package com.jaldador.netword.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A long-running welfare task. userTask is the user's progress record, null while not started.
 */
public class WelfareListBean {
    private int id;
    private String title;
    private String image;
    private String start_at;
    private String end_at;
    private String coins;
    private String amount;
    private int available;
    /**
     * Filled from either userTask or user_task. Because it is declared as Object, a JSON object
     * arrives as a generic map, not a typed bean.
     */
    @SerializedName(value = "userTask", alternate = {"user_task"})
    private Object userTask;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getStart_at() {
        return start_at;
    }

    public String getEnd_at() {
        return end_at;
    }

    public String getCoins() {
        return coins;
    }

    public String getAmount() {
        return amount;
    }

    public int getAvailable() {
        return available;
    }

    public Object getUserTask() {
        return userTask;
    }
}

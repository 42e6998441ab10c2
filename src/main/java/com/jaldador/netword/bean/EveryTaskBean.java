/*
 * Read-only task entry filled by Gson; besides userTask, every field maps to a JSON key of the
 * same name.
 */
package com.jaldador.netword.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A daily task. userTask is the user's progress record, null while not started.
 */
public class EveryTaskBean {
    private int id;
    private String image;
    private String title;
    private String coins;
    /**
     * Typed as Object, so Gson keeps whatever JSON arrives here (an object becomes a map); either
     * key spelling is accepted.
     */
    @SerializedName(value = "userTask", alternate = {"user_task"})
    private Object userTask;
    private int available;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getCoins() {
        return coins;
    }

    public Object getUserTask() {
        return userTask;
    }

    public int getAvailable() {
        return available;
    }
}

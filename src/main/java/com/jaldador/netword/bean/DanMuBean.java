package com.jaldador.netword.bean;

/**
 * A preset barrage (danmu) entry; type tells which tab lists it.
 */
public class DanMuBean {
    private int id;
    /**
     * An absent type reads as 0 and is then matched like any other tab value.
     */
    private int type;
    private String image;
    private String title;
    private String message;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}

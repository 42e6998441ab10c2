package com.jaldador.netword.bean;

/**
 * A home list entry (images and a player's name).
 */
public class HomeRecyclerBean {
    /**
     * Field names are the JSON keys. nickname and name are parsed separately.
     */
    private String sy_img;
    private String head_img;
    private String nickname;
    private String name;

    public String getSy_img() {
        return sy_img;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getNickname() {
        return nickname;
    }

    public String getName() {
        return name;
    }
}

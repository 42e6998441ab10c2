package com.jaldador.netword.bean;

/**
 * A home banner. link_type 2 means url holds an in-app target number; otherwise url is a web link.
 */
public class BannerBean {
    /**
     * An absent link_type reads as 0, so url is then taken as a web link.
     */
    private int link_type;
    private String title;
    private String url;
    private String image;

    public int getLink_type() {
        return link_type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }
}

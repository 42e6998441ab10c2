/*
 * Holds a title string and an int image value, both public and set by the constructor.
 */
package com.android.commonui.bean;

public class PerBean {

    public PerBean(String title, int img) {
        this.title = title;
        this.img = img;
    }

    public String title;
    public int img;
}

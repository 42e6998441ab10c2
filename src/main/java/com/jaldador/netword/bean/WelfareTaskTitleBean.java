package com.jaldador.netword.bean;

import java.io.Serializable;

/**
 * A welfare task tab. Serializable because it is put in a Bundle.
 */
public class WelfareTaskTitleBean implements Serializable {
    private String title;
    private String desc;
    private double amount;
    private int type;

    public WelfareTaskTitleBean() {
    }

    /**
     * Sets only title; desc stays null, amount 0.0 and type 0.
     */
    public WelfareTaskTitleBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public double getAmount() {
        return amount;
    }

    public int getType() {
        return type;
    }
}

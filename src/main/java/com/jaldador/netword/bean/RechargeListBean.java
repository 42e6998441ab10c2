/*
 * Read-only holder for one recharge package: it has no setters or constructor, so its fields are
 * filled only by reflection, as a JSON parser such as Gson does, and callers only read them.
 */
package com.jaldador.netword.bean;

/**
 * A recharge package. charge_type tells the kind (1/2/3).
 */
public class RechargeListBean {
    private int id;
    private int charge_type;
    private String coins;
    /**
     * price and the coin amounts are Strings, so any sum or comparison needs the caller to parse
     * them first.
     */
    private String price;
    private String desc1;
    private String desc2;
    private String title;
    private String image;
    private String m_coins;

    public int getId() {
        return id;
    }

    public int getCharge_type() {
        return charge_type;
    }

    public String getCoins() {
        return coins;
    }

    public String getPrice() {
        return price;
    }

    public String getDesc1() {
        return desc1;
    }

    public String getDesc2() {
        return desc2;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getM_coins() {
        return m_coins;
    }
}

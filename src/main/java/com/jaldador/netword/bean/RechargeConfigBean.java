package com.jaldador.netword.bean;

/**
 * Recharge bonus for the user's VIP level.
 */
public class RechargeConfigBean {
    private String level_code;
    /**
     * Kept as the server's String; Gson leaves it null when the field is missing.
     */
    private String give_rate;

    public String getLevel_code() {
        return level_code;
    }

    public String getGive_rate() {
        return give_rate;
    }
}

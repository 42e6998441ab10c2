package com.jaldador.netword.bean;

/**
 * Coins of one sign-in day.
 */
public class SignListInfoBean {
    /**
     * Kept as the server's String; it is null when the day has no coins field.
     */
    private String coins;

    public String getCoins() {
        return coins;
    }
}

/*
 * Holds a finished contract's result as four read-only strings, set once in the constructor: a
 * title, coins, points and text.
 */
package com.android.common_utils.socket.bean;

/**
 * End of a contract session: what it earned in coins and points.
 */
public class ContractEndBus {

    private final String title;
    private final String coin;
    private final String integral;
    private final String content;

    /**
     * All four parameters are Strings, so swapping coin and integral still compiles.
     */
    public ContractEndBus(String title, String coin, String integral, String content) {
        this.title = title;
        this.coin = coin;
        this.integral = integral;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getCoin() {
        return coin;
    }

    public String getIntegral() {
        return integral;
    }

    public String getContent() {
        return content;
    }
}

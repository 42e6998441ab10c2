/*
 * Mutable holder for three values, all set together by the constructor: integral_total and gold
 * kept as strings, integral_win as an int.
 */
package com.android.common_utils.socket.bean;

public class TbjCoinEvent {

    private String integral_total;
    private String gold;
    private int integral_win;

    public TbjCoinEvent(String integral_total, String gold, int integral_win) {
        this.integral_total = integral_total;
        this.gold = gold;
        this.integral_win = integral_win;
    }

    public String getIntegral_total() {
        return integral_total;
    }

    public void setIntegral_total(String integral_total) {
        this.integral_total = integral_total;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public int getIntegral_win() {
        return integral_win;
    }

    public void setIntegral_win(int integral_win) {
        this.integral_win = integral_win;
    }

    /**
     * Renders all three fields and quotes the two strings, e.g. TbjCoinEvent{integral_total='10',
     * gold='5', integral_win=3}; a null string prints as null.
     */
    @Override
    public String toString() {
        return "TbjCoinEvent{" +
                "integral_total='" + integral_total + '\'' +
                ", gold='" + gold + '\'' +
                ", integral_win=" + integral_win +
                '}';
    }
}

/*
 * Plain value holder carrying one integral_win count, set at construction and readable or
 * replaceable afterwards.
 */
package com.android.common_utils.socket.bean;

public class JieSuanEvent {

    private int integral_win;

    public JieSuanEvent(int integral_win) {
        this.integral_win = integral_win;
    }

    public int getIntegral_win() {
        return integral_win;
    }

    public void setIntegral_win(int integral_win) {
        this.integral_win = integral_win;
    }
}

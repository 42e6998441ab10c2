package com.jaldador.netword.bean;

/**
 * Sign-in streak: days signed in a row.
 */
public class LastSignBean {
    /**
     * Reads 0 when absent.
     */
    private int days;

    public int getDays() {
        return days;
    }
}

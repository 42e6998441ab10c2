package com.jaldador.netword.bean;

/**
 * Number of unread messages.
 */
public class MessageCountBean {
    /**
     * Reads 0 when absent, the same as no unread messages.
     */
    private int nums;

    public int getNums() {
        return nums;
    }
}

package com.jaldador.netword.bean;

/**
 * Answer of redeeming a code.
 */
public class DuiHuanBean {
    /**
     * null when the answer carries no message.
     */
    private String message;

    public String getMessage() {
        return message;
    }
}

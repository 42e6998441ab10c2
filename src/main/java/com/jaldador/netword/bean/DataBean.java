/*
 * Wraps a single int, mingci, which reads 0 until set.
 */
package com.jaldador.netword.bean;

public class DataBean {

    private int mingci;

    public int getMingci() {
        return mingci;
    }

    public void setMingci(int mingci) {
        this.mingci = mingci;
    }

}

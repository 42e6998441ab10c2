/*
 * Holds an int count alongside a list of WelfareListBean entries, with plain accessors only.
 */
package com.jaldador.netword.bean;

import java.util.ArrayList;

public class BaoJiBean {

    private int countwinner;
    private ArrayList<WelfareListBean> info;

    public int getCountwinner() {
        return countwinner;
    }

    public void setCountwinner(int countwinner) {
        this.countwinner = countwinner;
    }

    public ArrayList<WelfareListBean> getInfo() {
        return info;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setInfo(ArrayList<WelfareListBean> info) {
        this.info = info;
    }
}

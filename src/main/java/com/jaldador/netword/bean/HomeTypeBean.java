/*
 * Holds six lists of HomeRecyclerBean under the keys ww, xx, mg, tbj, xz and jj, each with a plain
 * getter and setter. Every list starts as null, and the getters return the stored list itself, so
 * a caller that adds or removes entries changes this bean.
 */
package com.jaldador.netword.bean;

import java.util.ArrayList;

public class HomeTypeBean {
    private ArrayList<HomeRecyclerBean> ww;
    private ArrayList<HomeRecyclerBean> xx;
    private ArrayList<HomeRecyclerBean> mg;
    private ArrayList<HomeRecyclerBean> tbj;
    private ArrayList<HomeRecyclerBean> xz;
    private ArrayList<HomeRecyclerBean> jj;

    public ArrayList<HomeRecyclerBean> getWw() {
        return ww;
    }

    public void setWw(ArrayList<HomeRecyclerBean> ww) {
        this.ww = ww;
    }

    public ArrayList<HomeRecyclerBean> getXz() {
        return xz;
    }

    public void setXz(ArrayList<HomeRecyclerBean> xz) {
        this.xz = xz;
    }

    public ArrayList<HomeRecyclerBean> getTbj() {
        return tbj;
    }

    public void setTbj(ArrayList<HomeRecyclerBean> tbj) {
        this.tbj = tbj;
    }

    public ArrayList<HomeRecyclerBean> getJj() {
        return jj;
    }

    public void setJj(ArrayList<HomeRecyclerBean> jj) {
        this.jj = jj;
    }

    /**
     * The accessors for xx are split, with the mg pair placed between the getter and the setter.
     */
    public ArrayList<HomeRecyclerBean> getXx() {
        return xx;
    }

    public ArrayList<HomeRecyclerBean> getMg() {
        return mg;
    }

    public void setMg(ArrayList<HomeRecyclerBean> mg) {
        this.mg = mg;
    }

    public void setXx(ArrayList<HomeRecyclerBean> xx) {
        this.xx = xx;
    }

}

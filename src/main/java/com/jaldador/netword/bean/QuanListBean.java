/*
 * Wraps a list of QuanBean under data; the list is null until set.
 */
package com.jaldador.netword.bean;

import java.util.List;

public class QuanListBean {
    private List<QuanBean> data;

    public List<QuanBean> getData() {
        return data;
    }

    public void setData(List<QuanBean> data) {
        this.data = data;
    }
}

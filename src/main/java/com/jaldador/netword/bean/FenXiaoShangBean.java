package com.jaldador.netword.bean;

/**
 * Distributor application as the server stores it; status is its review state.
 */
public class FenXiaoShangBean {
    private String cardid;
    private String phone;
    private String name;
    private String wechat;
    /**
     * An absent status reads as 0, the same as a sent 0.
     */
    private int status;

    public String getCardid() {
        return cardid;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getWechat() {
        return wechat;
    }

    public int getStatus() {
        return status;
    }
}

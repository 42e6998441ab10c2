package com.jaldador.netword.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Pay answer for Alipay: payInfo is the order string, or an HTML form for the web flow.
 */
public class Pay1Bean {
    /**
     * Gson fills this from either "payInfo" or "pay_info".
     */
    @SerializedName(value = "payInfo", alternate = {"pay_info"})
    private String payInfo;

    public String getPayInfo() {
        return payInfo;
    }
}

package com.jaldador.netword.bean;

/**
 * Invite summary: number of invited users and the reward earned.
 */
public class IncentiveInfoBean {
    /**
     * Both are text. Parse them before arithmetic.
     */
    private String nums;
    private String price;

    public String getNums() {
        return nums;
    }

    public String getPrice() {
        return price;
    }
}

package com.jaldador.netword.bean;

/**
 * Order created for a recharge package.
 */
public class RechargeOrderBean {
    /**
     * The price is the server's String, and it is null if the answer lacks it.
     */
    private String charge_price;
    private String order_no;

    public String getCharge_price() {
        return charge_price;
    }

    public String getOrder_no() {
        return order_no;
    }
}

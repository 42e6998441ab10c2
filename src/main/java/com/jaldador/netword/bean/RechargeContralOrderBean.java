package com.jaldador.netword.bean;

/**
 * Order created for a contract (room lock) payment.
 */
public class RechargeContralOrderBean {
    /**
     * The price is the server's String, and it is null if the answer lacks it.
     */
    private String contract_price;
    private String order_no;

    public String getContract_price() {
        return contract_price;
    }

    public String getOrder_no() {
        return order_no;
    }
}

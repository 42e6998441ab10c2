/*
 * Holds one page of recharge history as a list of DataDTO entries, each with a package title, a
 * creation time and the coins credited, all kept as text.
 */
package com.jaldador.netword.bean;

import java.util.List;

/**
 * Recharge records page.
 */
public class RechargeRecordBean {
    /**
     * Nothing initialises this list, so it stays null when the answer has no data key.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String charge_title;
        private String created_at;
        private String charge_coins;

        public String getCharge_title() {
            return charge_title;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getCharge_coins() {
            return charge_coins;
        }
    }
}

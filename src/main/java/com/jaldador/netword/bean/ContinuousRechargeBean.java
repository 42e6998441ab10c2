/*
 * Read-only holder that Gson fills from snake_case keys matching the field names; each ListDTO is
 * one package shown for the offer, and absent keys leave ints at 0 and references null.
 */
package com.jaldador.netword.bean;

import java.util.List;

/**
 * Consecutive-recharge offer: days the user may still recharge, days done so far and the packages.
 */
public class ContinuousRechargeBean {
    private int can_continuous;
    private int cur_continuous;
    /**
     * Null when the response has no list key, so callers must check it before iterating.
     */
    private List<ListDTO> list;

    public int getCan_continuous() {
        return can_continuous;
    }

    public int getCur_continuous() {
        return cur_continuous;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private int id;
        private String desc1;
        private String desc2;
        /**
         * coins and price stay strings exactly as sent, so any arithmetic needs the caller to
         * parse them first.
         */
        private String coins;
        private String price;

        public int getId() {
            return id;
        }

        public String getDesc1() {
            return desc1;
        }

        public String getDesc2() {
            return desc2;
        }

        public String getCoins() {
            return coins;
        }

        public String getPrice() {
            return price;
        }
    }
}

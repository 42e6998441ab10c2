/*
 * Holds two nested value objects, each with a price string and an int coin count, and SzBean adds
 * an int is_tq. Both are inner, non-static classes, so creating one needs an enclosing CunChuBean,
 * as in outer.new BzBean().
 */
package com.jaldador.netword.bean;

public class CunChuBean {
    private SzBean sz;
    private BzBean bz;

    public SzBean getSz() {
        return sz;
    }

    public void setSz(SzBean sz) {
        this.sz = sz;
    }

    public BzBean getBz() {
        return bz;
    }

    public void setBz(BzBean bz) {
        this.bz = bz;
    }

    /**
     * Because BzBean is non-static, each instance keeps a hidden reference to the CunChuBean that
     * created it.
     */
    public class BzBean {
        private String pay_price;
        private int coins;

        public String getPay_price() {
            return pay_price;
        }

        public void setPay_price(String pay_price) {
            this.pay_price = pay_price;
        }

        public int getCoins() {
            return coins;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }
    }


    public class SzBean {
        private String pay_price;
        private int coins;
        /**
         * Only SzBean has this field; BzBean does not.
         */
        private int is_tq;

        public int getIs_tq() {
            return is_tq;
        }

        public void setIs_tq(int is_tq) {
            this.is_tq = is_tq;
        }


        public String getPay_price() {
            return pay_price;
        }

        public void setPay_price(String pay_price) {
            this.pay_price = pay_price;
        }

        public int getCoins() {
            return coins;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }
    }
}

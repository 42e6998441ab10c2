/*
 * VIP progress read from JSON. level_need and charge are text, nowLevel holds the current level as
 * ints (amount, coins, code) and nextLevel holds the next level's title and amount as text.
 */
package com.jaldador.netword.bean;

import com.google.gson.annotations.SerializedName;

/**
 * VIP progress: current level and what the next one needs.
 */
public class UserVipLevelBean {
    private String level_need;
    private String charge;
    /**
     * Accepts the nowLevel or the now_level key; nextLevel below does the same with next_level.
     */
    @SerializedName(value = "nowLevel", alternate = {"now_level"})
    private NowLevelDTO nowLevel;
    @SerializedName(value = "nextLevel", alternate = {"next_level"})
    private NextLevelDTO nextLevel;

    public String getLevel_need() {
        return level_need;
    }

    public String getCharge() {
        return charge;
    }

    public NowLevelDTO getNowLevel() {
        return nowLevel;
    }

    public NextLevelDTO getNextLevel() {
        return nextLevel;
    }

    public static class NowLevelDTO {
        /**
         * These amounts are ints, while NextLevelDTO.amount is a String, so comparing the two
         * levels needs a parse.
         */
        private int amount;
        private int coins;
        private int code;

        public int getAmount() {
            return amount;
        }

        public int getCoins() {
            return coins;
        }

        public int getCode() {
            return code;
        }
    }

    public static class NextLevelDTO {
        private String title;
        private String amount;

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }
    }
}

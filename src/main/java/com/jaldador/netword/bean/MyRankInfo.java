package com.jaldador.netword.bean;

/**
 * The user's own ranking entry and whether its reward was taken.
 */
public class MyRankInfo {
    private int id;
    /**
     * likes is text, while coins and ranking are ints.
     */
    private String likes;
    private int ranking;
    private int coins;
    /**
     * Reads 0 when absent.
     */
    private int is_receive;

    public int getId() {
        return id;
    }

    public String getLikes() {
        return likes;
    }

    public int getRanking() {
        return ranking;
    }

    public int getCoins() {
        return coins;
    }

    public int getIs_receive() {
        return is_receive;
    }
}

package com.android.common_utils.socket.bean;

/**
 * A reward push; statues is passed on as the server sent it.
 */
public class RewardBus {

    /**
     * Held unparsed, with no check for null or any expected value.
     */
    private final String statues;

    public RewardBus(String statues) {
        this.statues = statues;
    }

    public String getStatues() {
        return statues;
    }
}

package com.dortavan.msh.event;

/**
 * Asks the main screen to show the recharge tab, and the recharge tab to show its page index.
 */
public class JumpRechargeBus {
    /**
     * Read only by the recharge tab; MainActivity always shows tab 2, whatever the index is.
     */
    private int index;

    public JumpRechargeBus(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}

package com.android.common_utils.socket.bean;

/**
 * Lock (or contract) state of a coin pusher for user uid, for second seconds; status is the
 * server's lock status, or -1 for a contract.
 */
public class TbjLockEvent {

    /**
     * Held as given. second is a length in seconds, not a point in time.
     */
    private final int uid;
    private final int second;
    private final int status;

    public TbjLockEvent(int uid, int second, int status) {
        this.uid = uid;
        this.second = second;
        this.status = status;
    }

    public int getUid() {
        return uid;
    }

    public int getSecond() {
        return second;
    }

    public int getStatus() {
        return status;
    }
}

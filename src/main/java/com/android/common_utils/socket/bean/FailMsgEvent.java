package com.android.common_utils.socket.bean;

/**
 * A socket message with statues "fail"; msg is the server's text for the user.
 */
public class FailMsgEvent {

    /**
     * Held as given, with no check for null or empty.
     */
    private final String msg;

    public FailMsgEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}

package com.android.common_utils.socket.event;

/**
 * Posted when the socket server sends this connection's client_id, which the app then binds to
 * the logged-in user.
 */
public class BindClientEvent {

    /**
     * Held as given, with no check for null or empty.
     */
    private final String client_id;

    public BindClientEvent(String client_id) {
        this.client_id = client_id;
    }

    public String getClient_id() {
        return client_id;
    }
}

/*
 * Opens a WebSocket to the given URI and only logs each event under one tag: the open, each text
 * message, the close with its code, reason and who closed it, and errors. A subclass overrides
 * these callbacks to act on them.
 */
package com.android.common_utils.socket;

import android.util.Log;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * WebSocket client that logs its events; WsUtils extends it with the real handling.
 */
public class JWebSocketClient extends WebSocketClient {

    private static final String TAG = "JWebSocketClient";

    public JWebSocketClient(URI serverUri) {
        // Building the client does not connect it; the library's connect() has to be called
        // afterwards.
        super(serverUri);
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.i(TAG, "onOpen");
    }

    @Override
    public void onMessage(String message) {
        Log.i(TAG, "onMessage " + message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.i(TAG, "onClose " + code + " " + reason + " remote:" + remote);
    }

    @Override
    public void onError(Exception ex) {
        Log.e(TAG, "onError " + ex);
    }
}

package com.alipay.face.api;

/**
 * Stand-in for the Alipay face SDK's ZIMCallback (not served here): receives the verification
 * result; returns true once it is handled.
 */
public interface ZIMCallback {
    boolean response(ZIMResponse response);
}

package com.alipay.face.api;

/**
 * Stand-in for the Alipay face SDK's ZIMResponse (not served here): the verification result.
 * code 1000 means verified.
 */
public class ZIMResponse {
    public int code;
}

package com.jaldador.netword.bean;

/**
 * A locked or contracted coin-pusher room. No caller reads a field yet.
 */
public class TbjLockRoomBean {
}

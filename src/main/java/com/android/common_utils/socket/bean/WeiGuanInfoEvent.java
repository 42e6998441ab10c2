package com.android.common_utils.socket.bean;

/**
 * The watchers of room room_id changed.
 */
public class WeiGuanInfoEvent {

    /**
     * Carries only the room, no watcher data.
     */
    private final int room_id;

    public WeiGuanInfoEvent(int room_id) {
        this.room_id = room_id;
    }

    public int getRoom_id() {
        return room_id;
    }
}

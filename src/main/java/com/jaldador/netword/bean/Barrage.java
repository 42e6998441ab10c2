package com.jaldador.netword.bean;

/**
 * Outbound WebSocket message sending a preset barrage to a room. The key of the barrage id is
 * not known from the code; "barrage_id" is assumed.
 */
public class Barrage {
    /**
     * Only serialized, never read here. Each field name is its JSON key, so renaming one changes
     * the sent message.
     */
    private String type;
    private int room_id;
    private int uid;
    private int barrage_id;

    public Barrage(String type, int room_id, int uid, int barrage_id) {
        this.type = type;
        this.room_id = room_id;
        this.uid = uid;
        this.barrage_id = barrage_id;
    }
}

/*
 * Holds one bullet comment as read-only strings: its type, the sender's nickname and avatar, and
 * its text or picture, set once in the constructor.
 */
package com.android.common_utils.socket.bean;

/**
 * A bullet comment pushed to a room: text in content, or a picture in imgage.
 */
public class BarrageEvent {

    private final String barrage_type;
    private final String nickname;
    private final String avatar;
    private final String content;
    private final String imgage;

    /**
     * All five parameters are Strings and are stored unchecked, so any may be null, and passing
     * them in the wrong order still compiles.
     */
    public BarrageEvent(String barrage_type, String nickname, String avatar, String content, String imgage) {
        this.barrage_type = barrage_type;
        this.nickname = nickname;
        this.avatar = avatar;
        this.content = content;
        this.imgage = imgage;
    }

    public String getBarrage_type() {
        return barrage_type;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getImgage() {
        return imgage;
    }
}

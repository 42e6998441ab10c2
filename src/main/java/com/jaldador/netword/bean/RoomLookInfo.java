/*
 * Pairs an int count with a list of looker entries that reuses the type nested in
 * GameRoomBean.DataDTO.
 */
package com.jaldador.netword.bean;

import java.util.List;

public class RoomLookInfo {

    /**
     * Set independently of look, so nothing keeps it equal to look.size().
     */
    private int count;
    private List<GameRoomBean.DataDTO.LookerUsersDTO> look;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<GameRoomBean.DataDTO.LookerUsersDTO> getLook() {
        return look;
    }

    public void setLook(List<GameRoomBean.DataDTO.LookerUsersDTO> look) {
        this.look = look;
    }
}

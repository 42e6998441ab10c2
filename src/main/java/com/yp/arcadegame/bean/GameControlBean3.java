/*
 * "jj_control" message whose DTO carries only position, action and num as ints, with no direction
 * field, stored exactly as passed.
 */
package com.yp.arcadegame.bean;

public class GameControlBean3 {

    private String type = "jj_control";
    /**
     * Millisecond timestamp taken when the object is constructed, kept as a string.
     */
    private String app_timestamp = System.currentTimeMillis() + "";
    private int uid;
    private int room_id;
    private DirectionDto data;

    public GameControlBean3(int uid, int room_id, DirectionDto data) {
        this.uid = uid;
        this.room_id = room_id;
        this.data = data;
    }

    public static class DirectionDto {

        private int position;
        private int action;
        private int num;

        public DirectionDto(int position, int action, int num) {
            this.position = position;
            this.action = action;
            this.num = num;
        }
    }
}

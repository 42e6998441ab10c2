/*
 * "jj_control" message whose DTO stores position, action, num and direction as ints exactly as
 * passed. A zero is kept as 0 rather than becoming null as in GameControlBean.
 */
package com.yp.arcadegame.bean;

public class GameControlBean2 {


    private String type = "jj_control";
    /**
     * Fixed at construction in milliseconds and kept as a decimal string.
     */
    private String app_timestamp = System.currentTimeMillis() + "";
    private int uid;
    private int room_id;
    private DirectionDto data;

    public GameControlBean2(int uid, int room_id, DirectionDto data) {
        this.uid = uid;
        this.room_id = room_id;
        this.data = data;
    }

    public static class DirectionDto {

        private int position;
        private int action;
        private int num;
        private int direction;

        public DirectionDto(int position, int action, int num, int direction) {
            this.position = position;
            this.action = action;
            this.num = num;
            this.direction = direction;
        }
    }
}

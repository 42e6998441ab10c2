/*
 * Control message with the same layout and null rules as GameControlBean, but with type
 * "ss_control".
 */
package com.yp.arcadegame.bean;

public class GameControlSsBean {



    private String type = "ss_control";
    /**
     * Millisecond creation time, set once at construction and kept as a string.
     */
    private String app_timestamp = System.currentTimeMillis() + "";
    private int uid;
    private int room_id;
    private DirectionDto data;

    public GameControlSsBean(int uid, int room_id, DirectionDto data) {
        this.uid = uid;
        this.room_id = room_id;
        this.data = data;
    }

    public static class DirectionDto {
        private int position;
        private String action;
        private String num;
        private String direction;

        public DirectionDto(int position, int action, int num, int direction) {
            this.position = position;
            // Action 0 nulls both action and num, and direction 0 nulls direction. For example,
            // (1, 4, 2, 0) gives action "4", num "2" and direction null.
            if(action != 0) {
                this.action = action + "";
                this.num = num + "";
            }else {
                this.action = null;
                this.num =null;
            }
            if(direction != 0) {
                this.direction = direction + "";
            }else {
                this.direction = null;
            }
        }
    }
}

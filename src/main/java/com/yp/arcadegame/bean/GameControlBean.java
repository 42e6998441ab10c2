/*
 * Control message of type "jj_control" carrying the user id, room id, a creation timestamp and a
 * DirectionDto. Zero values for action or direction are stored as null instead of "0".
 */
package com.yp.arcadegame.bean;

public class GameControlBean {



    private String type = "jj_control";
    /**
     * Milliseconds since the epoch, taken once when the object is built and kept as a decimal
     * string.
     */
    private String app_timestamp = System.currentTimeMillis() + "";
    private int uid;
    private int room_id;
    private DirectionDto data;

    public GameControlBean(int uid, int room_id, DirectionDto data) {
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
            // An action of 0 clears num as well, even when num is nonzero. For example, (2, 0, 5,
            // 3) gives action null, num null and direction "3".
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

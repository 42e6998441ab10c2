/*
 * Variant of the "jj_control" message whose DTO holds plain ints. num starts at 1 and no
 * constructor changes it. action is 1 unless the three-argument constructor supplies it.
 */
package com.yp.arcadegame.bean;

public class GameControlBean1 {

    private String type = "jj_control";
    private String app_timestamp = System.currentTimeMillis() + "";
    private int uid;
    private int room_id;
    private DirectionDto data;

    public GameControlBean1(int uid, int room_id, DirectionDto data) {
        this.uid = uid;
        this.room_id = room_id;
        this.data = data;
    }

    public static class DirectionDto {

        private int position;
        private int num = 1;
        private int action = 1;
        private int direction;

        public DirectionDto(int position, int direction) {
            this.position = position;
            this.direction = direction;
        }

        /**
         * Note the argument order here: action comes first, then position and direction. The
         * two-argument form instead takes position, then direction.
         */
        public DirectionDto(int action, int position, int direction) {
            this.action = action;
            this.position = position;
            this.direction = direction;
        }
    }
}

/*
 * "jj_direction" message carrying the user id, room id and a DTO with integer position and
 * direction.
 */
package com.yp.arcadegame.bean;

public class GameDirectionBean {

    private String type = "jj_direction";
    private int uid ;
    private int room_id ;
    /**
     * id and timeInterval each call currentTimeMillis separately, in declaration order, so the two
     * strings can differ by a millisecond.
     */
    private String id = System.currentTimeMillis() + "" ;
    private String timeInterval = System.currentTimeMillis() + "";
    private DirectionDto data;

    public GameDirectionBean(int uid,int room_id,DirectionDto data){
        this.uid = uid;
        this.room_id = room_id;
        this.data = data;
    }

    public static class DirectionDto {

        private int position;
        private int direction;

        public DirectionDto(int position,int direction){
            this.position = position;
            this.direction = direction;
        }
    }
}

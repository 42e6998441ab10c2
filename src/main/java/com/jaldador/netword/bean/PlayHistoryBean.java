/*
 * Exposes all its fields publicly with no accessors or logic. Numbers use boxed Integer, so a
 * missing value stays null instead of 0, and unboxing such a null into an int throws
 * NullPointerException.
 */
package com.jaldador.netword.bean;

public class PlayHistoryBean {
    public Integer id;
    public Integer sort_num;
    public Integer type;
    public String image;
    public String title;
    public Integer multiple;
    public String device_name;
    public Integer reserves;
    public Integer is_lock;
    public Integer lookers;
    public Integer level_code;
    public Integer contract_uid;
    public String start_at;
    public String end_at;
    public Integer game_uid;
    /**
     * Fields typed Object, such as background, device_name1 and the jp values, can hold any type,
     * so check with instanceof before casting.
     */
    public Object background;
    public Integer game_uid1;
    public Object device_name1;
    public String subtitle;
    public Integer lock_uid;
    public Integer is_new;
    public Integer game_uid2;
    public Object device_name2;
    public Integer game_uid3;
    public Integer game_uid4;
    public Integer game_uid5;
    public Integer game_uid6;
    public Integer game_uid7;
    public Object least_coin;
    public Object jp1;
    public Object jp2;
    public Object jp3;
    public Object jpall;
    public Integer is_game;
    public String live_url;
    public Integer agree_type;
    public Integer model;
    public Object end_look;
    public Integer reserves1;
    public Integer reserves2;
    public Integer reserves3;
    public Integer reserves4;
    public Integer reserves5;
    public Integer reserves6;
    public Integer t_type;
    public Integer status;
    public Integer is_contract;
    /**
     * reserves7 sits apart from reserves1 to reserves6 but is an ordinary Integer like them.
     */
    public Integer reserves7;
}

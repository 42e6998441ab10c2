/*
 * Read-only page of play records filled by Gson; data is null when the key is absent.
 */
package com.jaldador.netword.bean;

import java.util.List;

/**
 * Game play records page from game/play/index.
 */
public class GameRecordBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String room_title;
        private String created_at;
        /**
         * gold and integral stay strings as sent and must be parsed before any arithmetic.
         */
        private String gold;
        private String integral;

        public String getRoom_title() {
            return room_title;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getGold() {
            return gold;
        }

        public String getIntegral() {
            return integral;
        }
    }
}

/*
 * Read-only ledger page filled by Gson; data is null when the key is absent.
 */
package com.jaldador.netword.bean;

import java.util.List;

/**
 * Gold/diamond ledger page from user/coins/index.
 */
public class GDRecordBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String title;
        private String created_at;
        /**
         * type is an int code sent by the server, while coins stays an unparsed string.
         */
        private int type;
        private String coins;

        public String getTitle() {
            return title;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getType() {
            return type;
        }

        public String getCoins() {
            return coins;
        }
    }
}

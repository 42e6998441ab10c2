/*
 * Read-only page of conversion rows that Gson fills by field name; data is null when the key is
 * absent.
 */
package com.jaldador.netword.bean;

import java.util.List;

/**
 * Points-to-gold conversions, newest first as the server sends them.
 */
public class ConverHistoryBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * Both amounts and the created_at time are kept as strings, unparsed.
         */
        private String gold;
        private String integral;
        private String created_at;

        public String getGold() {
            return gold;
        }

        public String getIntegral() {
            return integral;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}

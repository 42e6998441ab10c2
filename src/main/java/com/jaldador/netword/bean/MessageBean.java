/*
 * Read-only page of message rows filled by Gson, except for the read flag, which can be changed
 * afterwards.
 */
package com.jaldador.netword.bean;

import java.util.List;

/**
 * System messages (articles) with their read flag.
 */
public class MessageBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private int id;
        private String title;
        private String created_at;
        private String summary;
        private String image;
        /**
         * Integer flag taken from the server as sent.
         */
        private int is_read;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getSummary() {
            return summary;
        }

        public String getImage() {
            return image;
        }

        public int getIs_read() {
            return is_read;
        }

        /**
         * The only setter in the class; it changes the held row alone and sends nothing to the
         * server.
         */
        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }
    }
}

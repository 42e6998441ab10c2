/*
 * One row type shared by the invited-user list and the reward list, so a given response fills only
 * some fields and leaves the rest null. All values, uid included, are kept as the strings sent.
 */
package com.jaldador.netword.bean;

import java.util.List;

/**
 * Invited users or invite rewards, one page.
 */
public class IncentivePeopleBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String uid;
        private String created_at;
        private String avatar;
        private String nickname;
        private String amount;
        private String integral;

        public String getUid() {
            return uid;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAmount() {
            return amount;
        }

        public String getIntegral() {
            return integral;
        }
    }
}

package com.jaldador.netword.bean;

/**
 * Real-name verification answer. user/auth/info gives certify_id, the id the face check verifies;
 * user/auth/status gives status (0 not verified, 1 verified, 2 failed, 3 in review) with the name
 * and ID number on file.
 */
public class AutonymBean {
    private String certify_id;
    /**
     * An absent status reads as 0, for example in a user/auth/info answer.
     */
    private int status;
    private String name;
    private String cardid;

    public String getCertify_id() {
        return certify_id;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getCardid() {
        return cardid;
    }
}

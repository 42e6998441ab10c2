/*
 * Groups many string settings, each exposed through a matching getter and setter that read or
 * write the field directly, with no checks or conversions. Three fields are public and have no
 * accessors, so callers read and write them straight on the object. Every field starts as null
 * until set.
 */
package com.jaldador.netword.bean;

public class ConfigBean {

    private String audio_url;

    private String default_logo;
    private String charges_explain2;

    private String share_desc;
    private String share_url;
    private String fix_mobile;
    /**
     * is_mobile_login, boy_img and girl_img are public fields with no getter or setter, so they
     * are read and written directly on the object.
     */
    public String is_mobile_login;
    public String boy_img;
    public String girl_img;
    private String invite_amount;
    private String smzs;
    private String kefu;
    private String room_notice;
    private String kefu_img;
    private String room_fault;
    private String game_rule;

    /**
     * The accessors do no validation, so null or empty strings pass through unchanged to whoever
     * reads them.
     */
    public String getKefu() {
        return kefu;
    }

    public void setKefu(String kefu) {
        this.kefu = kefu;
    }

    public String getSmzs() {
        return smzs;
    }

    public void setSmzs(String smzs) {
        this.smzs = smzs;
    }

    public String getRoom_notice() {
        return room_notice;
    }

    public String getKefu_img() {
        return kefu_img;
    }

    public void setKefu_img(String kefu_img) {
        this.kefu_img = kefu_img;
    }

    /**
     * The setter for room_notice sits after the kefu_img pair rather than beside its getter, so
     * keep both in step if the field is renamed.
     */
    public void setRoom_notice(String room_notice) {
        this.room_notice = room_notice;
    }

    public String getRoom_fault() {
        return room_fault;
    }

    public void setRoom_fault(String room_fault) {
        this.room_fault = room_fault;
    }

    public String getGame_rule() {
        return game_rule;
    }

    public void setGame_rule(String game_rule) {
        this.game_rule = game_rule;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public String getInvite_amount() {
        return invite_amount;
    }

    public void setInvite_amount(String invite_amount) {
        this.invite_amount = invite_amount;
    }

    public String getDefault_logo() {
        return default_logo;
    }

    public void setDefault_logo(String default_logo) {
        this.default_logo = default_logo;
    }

    public String getCharges_explain2() {
        return charges_explain2;
    }

    public void setCharges_explain2(String charges_explain2) {
        this.charges_explain2 = charges_explain2;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getFix_mobile() {
        return fix_mobile;
    }

    public void setFix_mobile(String fix_mobile) {
        this.fix_mobile = fix_mobile;
    }
}

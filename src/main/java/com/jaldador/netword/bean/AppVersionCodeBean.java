package com.jaldador.netword.bean;

/**
 * Latest app version from site/data/version: version code, release notes and download link.
 */
public class AppVersionCodeBean {
    /**
     * No setters exist, so values change only through parsing. An absent code reads as 0.
     */
    private int code;
    private String summary;
    private String download;

    public int getCode() {
        return code;
    }

    public String getSummary() {
        return summary;
    }

    public String getDownload() {
        return download;
    }
}

package com.jaldador.netword.bean;

/**
 * One message: title and HTML content.
 */
public class MessageInfoBean {
    private String title;
    /**
     * null when absent.
     */
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}

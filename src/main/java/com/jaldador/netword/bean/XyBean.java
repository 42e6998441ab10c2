package com.jaldador.netword.bean;

/**
 * An article (agreement, rules): title and HTML content.
 */
public class XyBean {
    private String title;
    /**
     * The content is null when the article has no content field.
     */
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}

package com.jaldador.netword.bean;

/**
 * An uploaded file's full URL.
 */
public class ImgInfoBean {
    /**
     * null when absent.
     */
    private String fullurl;

    public String getFullurl() {
        return fullurl;
    }
}

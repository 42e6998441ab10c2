package com.jaldador.netword.wxutils;

/**
 * WeChat Open Platform credentials (hand-written, not generated). Placeholders: fill in the real
 * app id and secret before a release.
 */
public class BuildConfig {
    public static String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
    public static String WEIXIN_AppSecret = "YOUR_WEIXIN_APP_SECRET";
}

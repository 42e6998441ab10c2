/*
 * Holds a charset name and the access key pair that HttpUtils.sendData reads when it builds its
 * client.
 */
package com.yp.arcadegame.iot;

public class Config {
    public final static String CHARSET_UTF8 = "utf8";//utf8

    public static String accessKey = "YOUR_ACCESS_KEY_ID";
    public static String accessKeySecret = "YOUR_ACCESS_KEY_SECRET";
}

package com.jaldador.netword.utils;

import com.google.gson.Gson;

/**
 * One shared Gson instance with default settings.
 */
public class GsonUtils {
    /**
     * A Gson instance is thread-safe, so one instance serves every caller.
     */
    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }
}

package com.hjq.gson.factory;

import com.google.gson.Gson;

/**
 * Stand-in for GsonFactory (com.hjq.gson, not served): the one shared Gson instance.
 */
public final class GsonFactory {

    private static final Gson GSON = new Gson();

    public static Gson getSingletonGson() {
        return GSON;
    }
}

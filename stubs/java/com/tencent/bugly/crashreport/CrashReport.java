/*
 * Stand-in for Bugly's crash reporting (com.tencent.bugly:crashreport; a crash-report service is
 * not rebuilt, and the served one ends the process on any uncaught exception): reports nothing,
 * keeps the user data in memory.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CrashReport {
    private static final Map<String, String> USER_DATA = new ConcurrentHashMap<>();

    private CrashReport() {
    }

    public static class UserStrategy {
        private String appChannel;

        public UserStrategy(Context context) {
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }
    }

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
    }

    public static void putUserData(Context context, String key, String value) {
        if (value == null) USER_DATA.remove(key);
        else USER_DATA.put(key, value);
    }

    public static void removeUserData(Context context, String key) {
        USER_DATA.remove(key);
    }
}

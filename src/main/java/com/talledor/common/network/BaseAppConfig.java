/*
 * Shared static settings for network access, including paging defaults and the backend host.
 * Callers set envType before calling init. init maps envType to CONFIG_MODE, then maps CONFIG_MODE
 * to HOST_PATH, and finally lets a system property override the host.
 */
package com.talledor.common.network;

import com.talledor.common.nativelib.AesLib;

public class BaseAppConfig {

    public static Boolean debug = false;
    public static Integer envType = 0; // 环境类型

    public static final String APP_VERSION = "2.0.0";

    public static final int CONFIG_MODE_DEV = -1;//开发环境
    public static final int CONFIG_MODE_TEST = 0;//测试环境
    public static final int CONFIG_MODE_ONLINE = 1;//线上环境

    /**
     * Stays online until init runs, and init then overwrites it from envType.
     */
    public static int CONFIG_MODE = CONFIG_MODE_ONLINE;//初始为线上环境

    public static String HOST_PATH = "https://open-api.videosdk.example/";

    public static final String HOST_PATH_PREFIX = "bcsdk/";

    public static final int page=1;
    public static final int pageSize=15;
    public static final int CacheDay=0;

    public static final boolean RESPONSE_IS_DECRYPT = true;

    public static void init() {
        AesLib.init();

        // Only envType 1 selects test mode, and any other value, including the default 0, selects
        // online. envType must not be null here, or the equals call throws.
        if (envType.equals(1)) {
            CONFIG_MODE = CONFIG_MODE_TEST;
        } else {
            CONFIG_MODE = CONFIG_MODE_ONLINE;
        }

        switch (CONFIG_MODE) {
            case CONFIG_MODE_DEV:
                HOST_PATH = "http://devhost.example/";
                break;
            case CONFIG_MODE_TEST:
                HOST_PATH = "https://dj-test.videosdk.example/";
                break;
            case CONFIG_MODE_ONLINE:
                HOST_PATH = "https://open-api.videosdk.example/";
                break;
            default:
                HOST_PATH = "/";
                break;
        }
        // Setting cone.api.url points the SDK at another backend (the local replacement in tests).
        HOST_PATH = System.getProperty("cone.api.url", HOST_PATH);
    }
}

package com.lanmelor.main;

/**
 * Stand-in for LanmeLor's main ad SDK (not served): makes the ad loader.
 */
public class LanmeLorFactory {
    private static final LanmeLorFactory INSTANCE = new LanmeLorFactory();

    public static LanmeLorFactory get() {
        return INSTANCE;
    }

    public LanmeLorNative createLanmeLorAdNative() {
        return new LanmeLorNative();
    }
}

/*
 * Loads the native library aeslib on first use and exposes its three native calls.
 */
package com.talledor.common.nativelib;

public class AesLib {
    static {
        System.loadLibrary("aeslib");
    }

    public static native boolean init();
    public static native String getKey();
    public static native String getIv();
}

/*
 * Stand-in for the CSJ short-drama SDK's entry point (com.bytedance.sdk.djx, not served): init keeps
 * the config, start reports success, the service keeps favourites in memory, and the widgets are
 * plain stand-in fragments. The draw feed's dramas come from the backend replacement's catalogue.
 */
package com.bytedance.sdk.djx;

import android.content.Context;

public final class DJXSdk {
    private static DJXSdkConfig config;
    private static boolean started;
    static final DJXService SERVICE = new DJXService();

    private DJXSdk() {
    }

    public interface StartListener {
        void onStartComplete(boolean success, String message);
    }

    public static void init(Context context, DJXSdkConfig sdkConfig) {
        config = sdkConfig;
    }

    public static void start(StartListener listener) {
        started = config != null;
        listener.onStartComplete(started, started ? "" : "not initialized");
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDJXService service() {
        return SERVICE;
    }

    public static IDJXWidgetFactory factory() {
        return IDJXWidgetFactory.INSTANCE;
    }
}

package com.lanmelor.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for LanmeLor's SDK start (not served): init always succeeds, reported on the main
 * thread.
 */
public class LanmeLorInit {
    private static final LanmeLorInit INSTANCE = new LanmeLorInit();

    public static LanmeLorInit getInstance() {
        return INSTANCE;
    }

    public void setENABLE_LOGCAT(boolean enable) {
    }

    public void initSDK(Context context, String appId, String appKey, boolean debug, boolean personalized, LanmeLorNative.LanmeLorInitCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(callBack::a);
    }
}

/*
 * Stand-in for the Yd SDK's mixed native loader (com.yd.saas, not served): a load delivers one
 * express native ad on the main thread.
 */
package com.yd.saas.ydsdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yd.saas.api.AdParams;
import com.yd.saas.api.mixNative.NativeAd;
import com.yd.saas.api.mixNative.NativeLoadListener;

public class YdSDK {
    public static void loadMixNative(Context context, AdParams params, NativeLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(new NativeAd(context)));
    }
}

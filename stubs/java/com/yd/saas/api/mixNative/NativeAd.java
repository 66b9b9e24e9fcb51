/*
 * Stand-in for a loaded Yd native ad (com.yd.saas, not served): an express ad whose media view is a
 * placeholder; prepared, it reports its impression.
 */
package com.yd.saas.api.mixNative;

import android.content.Context;
import android.view.View;

import com.yd.saas.ydsdk.manager.YdConfig;

import java.util.List;

public class NativeAd {
    private final Context context;
    private NativeEventListener listener;
    private NativeAdView container;

    public NativeAd(Context context) {
        this.context = context;
    }

    public void setNativeEventListener(NativeEventListener listener) {
        this.listener = listener;
    }

    public boolean isNativeExpress() {
        return true;
    }

    public Material getAdMaterial() {
        return new Material();
    }

    public void renderAdContainer(NativeAdView adView, List<View> clickViews) {
        container = adView;
    }

    public void prepare(NativePrepareInfo info) {
        if (listener != null && container != null) listener.onAdImpressed(container);
    }

    public class Material {
        public View getAdMediaView() {
            return YdConfig.placeholder(context, "Ad");
        }
    }
}

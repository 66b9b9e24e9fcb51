package com.windmill.sdk.natives;

import android.content.Context;
import android.view.View;

/** Stand-in for WindMill's renderer of a self-rendered native ad (not served). */
public interface WMNativeAdRender<T extends WMNativeAdData> {
    View createView(Context context, int adPatternType);

    void renderAdView(View view, T adData);
}

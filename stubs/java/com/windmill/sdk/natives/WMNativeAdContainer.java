package com.windmill.sdk.natives;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for WindMill's container of a self-rendered native ad (not served). */
public class WMNativeAdContainer extends FrameLayout {
    public WMNativeAdContainer(Context context) {
        super(context);
    }
}

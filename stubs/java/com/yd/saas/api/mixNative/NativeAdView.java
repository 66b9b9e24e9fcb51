/*
 * Stand-in for the Yd native ad container (com.yd.saas, not served): a plain frame.
 */
package com.yd.saas.api.mixNative;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }
}

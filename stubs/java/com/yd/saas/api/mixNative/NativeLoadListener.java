/*
 * Stand-in for the Yd native load listener (com.yd.saas, not served).
 */
package com.yd.saas.api.mixNative;

import com.yd.saas.config.exception.YdError;

public interface NativeLoadListener {
    void onNativeAdLoaded(NativeAd nativeAd);

    void onAdFailed(YdError error);
}

/*
 * Stand-in for the Yd native event listener (com.yd.saas, not served).
 */
package com.yd.saas.api.mixNative;

import com.yd.saas.config.exception.YdError;

public interface NativeEventListener {
    void onAdClicked(NativeAdView adView);

    void onAdClose(NativeAdView adView);

    void onAdImpressed(NativeAdView adView);

    void onAdVideoStart(NativeAdView adView);

    void onAdVideoProgress(NativeAdView adView, long progress);

    void onAdVideoEnd(NativeAdView adView);

    void onAdFailed(NativeAdView adView, YdError ydError);
}

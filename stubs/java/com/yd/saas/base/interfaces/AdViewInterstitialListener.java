/*
 * Stand-in for a Yd ad SDK listener (com.yd.saas, not served).
 */
package com.yd.saas.base.interfaces;

import com.yd.saas.config.exception.YdError;

public interface AdViewInterstitialListener {
    void onAdReady();

    void onAdDisplay();

    void onAdClick(String adSourcePlatform);

    void onAdClosed();

    void onAdFailed(YdError ydError);
}

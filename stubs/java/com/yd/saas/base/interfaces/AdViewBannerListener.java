/*
 * Stand-in for a Yd ad SDK listener (com.yd.saas, not served).
 */
package com.yd.saas.base.interfaces;

import android.view.View;

import com.yd.saas.config.exception.YdError;

public interface AdViewBannerListener {
    void onReceived(View view);

    void onAdFailed(YdError ydError);

    void onAdClick(String s);

    void onAdExposure();

    void onClosed();
}

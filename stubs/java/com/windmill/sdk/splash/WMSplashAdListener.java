package com.windmill.sdk.splash;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

/** Stand-in for WindMill's splash events (not served). */
public interface WMSplashAdListener {
    void onSplashAdSuccessLoad(String placementId);

    void onSplashAdFailToLoad(WindMillError error, String placementId);

    void onSplashAdSuccessPresent(AdInfo info);

    void onSplashClosed(AdInfo info, IWMSplashEyeAd splashEyeAd);

    void onSplashAdClicked(AdInfo info);
}

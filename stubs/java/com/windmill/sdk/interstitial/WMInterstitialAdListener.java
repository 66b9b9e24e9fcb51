package com.windmill.sdk.interstitial;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

/** Stand-in for WindMill's interstitial events (not served). */
public interface WMInterstitialAdListener {
    void onInterstitialAdLoadSuccess(String placementId);

    void onInterstitialAdLoadError(WindMillError error, String placementId);

    void onInterstitialAdPlayStart(AdInfo info);

    void onInterstitialAdPlayEnd(AdInfo info);

    void onInterstitialAdClicked(AdInfo info);

    void onInterstitialAdClosed(AdInfo info);

    void onInterstitialAdPlayError(WindMillError error, String placementId);
}

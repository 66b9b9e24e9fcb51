/*
 * Stand-in for the TradPlus native listener (com.tradplus.ads, not served).
 */
package com.tradplus.ads.open.nativead;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;

public class NativeAdListener {
    public void onAdLoaded(TPAdInfo adInfo, TPBaseAd baseAd) {
    }

    public void onAdClicked(TPAdInfo adInfo) {
    }

    public void onAdImpression(TPAdInfo adInfo) {
    }

    public void onAdShowFailed(TPAdError error, TPAdInfo adInfo) {
    }

    public void onAdLoadFailed(TPAdError error) {
    }

    public void onAdClosed(TPAdInfo adInfo) {
    }

    public void onAdVideoStart(TPAdInfo adInfo) {
    }

    public void onAdVideoEnd(TPAdInfo adInfo) {
    }
}

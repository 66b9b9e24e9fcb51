/*
 * Stand-in for a loaded Kuaishou banner (com.kwad.sdk, not served): its view is a placeholder whose
 * show is reported on the main thread; bid results are dropped.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public class KsBannerAd {
    public interface BannerAdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClose();

        void onAdShowError(int code, String msg);
    }

    private final int ecpm;

    KsBannerAd(int ecpm) {
        this.ecpm = ecpm;
    }

    public int getECPM() {
        return ecpm;
    }

    public View getView(Context context, BannerAdInteractionListener listener, KsAdVideoPlayConfig config) {
        KsAdSDK.MAIN.post(listener::onAdShow);
        return KsAdSDK.placeholder(context, "Banner");
    }

    public void setBidEcpm(long bidEcpm, long highestLossEcpm) {
    }

    public void reportAdExposureFailed(int reason, AdExposureFailedReason extra) {
    }
}

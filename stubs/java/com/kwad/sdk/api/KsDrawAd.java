/*
 * Stand-in for a loaded Kuaishou draw ad (com.kwad.sdk, not served): its view is a placeholder whose
 * show is reported on the main thread; bid results are dropped.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public class KsDrawAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }

    private final int ecpm;
    private AdInteractionListener listener;

    KsDrawAd(int ecpm) {
        this.ecpm = ecpm;
    }

    public int getECPM() {
        return ecpm;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        AdInteractionListener l = listener;
        if (l != null) KsAdSDK.MAIN.post(l::onAdShow);
        return KsAdSDK.placeholder(context, "Ad");
    }

    public void setBidEcpm(long bidEcpm, long highestLossEcpm) {
    }

    public void reportAdExposureFailed(int reason, AdExposureFailedReason extra) {
    }
}

package com.windmill.sdk.interstitial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

/**
 * Stand-in for WindMill's interstitial (not served): shown, a placeholder covers the activity,
 * then it reports start, end and close in order and takes the placeholder away.
 */
public class WMInterstitialAd {
    private final WMInterstitialAdRequest request;
    private WMInterstitialAdListener listener;
    private AdInfo info;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        this.request = request;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final String id = request.getPlacementId();
        WindMillAd.post(() -> {
            WindMillAd.Placement p = WindMillAd.placement(id);
            if (p == null) {
                listener.onInterstitialAdLoadError(WindMillError.ERROR_AD_NO_FILL, id);
                return;
            }
            info = new AdInfo(p.eCPM);
            listener.onInterstitialAdLoadSuccess(id);
        });
    }

    public boolean isReady() {
        return info != null;
    }

    public void show(Activity activity, HashMap<String, String> options) {
        final AdInfo shown = info;
        info = null;
        if (shown == null) {
            listener.onInterstitialAdPlayError(WindMillError.ERROR_AD_NOT_READY, request.getPlacementId());
            return;
        }
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final View view = WindMillAd.placeholder(activity, "Interstitial ad");
        content.addView(view);
        WindMillAd.post(() -> {
            listener.onInterstitialAdPlayStart(shown);
            listener.onInterstitialAdPlayEnd(shown);
            content.removeView(view);
            listener.onInterstitialAdClosed(shown);
        });
    }

    public void destroy() {
        info = null;
    }
}

package com.windmill.sdk.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

/**
 * Stand-in for WindMill's rewarded video (not served): shown, a placeholder covers the activity,
 * then it reports start, reward, end and close in order and takes the placeholder away.
 */
public class WMRewardAd {
    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;
    private AdInfo info;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.request = request;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final String id = request.getPlacementId();
        WindMillAd.post(() -> {
            WindMillAd.Placement p = WindMillAd.placement(id);
            if (p == null) {
                listener.onVideoAdLoadError(WindMillError.ERROR_AD_NO_FILL, id);
                return;
            }
            info = new AdInfo(p.eCPM);
            listener.onVideoAdLoadSuccess(id);
        });
    }

    public boolean isReady() {
        return info != null;
    }

    public void show(Activity activity, HashMap<String, String> options) {
        final AdInfo shown = info;
        info = null;
        if (shown == null) {
            listener.onVideoAdPlayError(WindMillError.ERROR_AD_NOT_READY, request.getPlacementId());
            return;
        }
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final View view = WindMillAd.placeholder(activity, "Rewarded video ad");
        content.addView(view);
        WindMillAd.post(() -> {
            listener.onVideoAdPlayStart(shown);
            listener.onVideoRewarded(shown, new WMRewardInfo());
            listener.onVideoAdPlayEnd(shown);
            content.removeView(view);
            listener.onVideoAdClosed(shown);
        });
    }

    public void destroy() {
        info = null;
    }
}

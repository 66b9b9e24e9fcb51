/*
 * Stand-in for a loaded CSJ ad (com.bytedance.sdk.openadsdk, not served): its view is a plain
 * labelled box; shown as an interstitial or rewarded video it reports show, completion, reward (a
 * rewarded video always rewards, with a fresh transId) and close, in that order, on the main thread.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdManager;

import java.util.UUID;

final class PlaceholderAd implements TTDrawFeedAd, TTFullScreenVideoAd, TTRewardVideoAd {
    private final Context context;
    private final MediationAdManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private TextView view;
    private ExpressRenderListener renderListener;
    private FullScreenVideoAdInteractionListener fullScreenListener;
    private RewardAdInteractionListener rewardListener;

    PlaceholderAd(Context context, String codeId) {
        this.context = context;
        manager = new MediationAdManager(codeId);
    }

    @Override
    public View getAdView() {
        if (view == null) {
            view = new TextView(context);
            view.setText("广告");
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(0xFF3F51B5);
        }
        return view;
    }

    @Override
    public MediationAdManager getMediationManager() {
        return manager;
    }

    @Override
    public void setExpressRenderListener(ExpressRenderListener listener) {
        renderListener = listener;
    }

    @Override
    public void render() {
        if (renderListener != null) {
            main.post(() -> renderListener.onRenderSuccess(getAdView(), -1, -2, true));
        }
    }

    @Override
    public void destroy() {
        view = null;
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        fullScreenListener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        // The activity goes unused and no video is shown, unlike the CSJ SDK, which plays the ad
        // over that activity and reports the close only when the user leaves it.
        FullScreenVideoAdInteractionListener l = fullScreenListener;
        if (l == null) return;
        main.post(() -> {
            l.onAdShow();
            l.onVideoComplete();
            l.onAdClose();
        });
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        rewardListener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        // No video plays and the reward is granted in the same post as the show, while the CSJ SDK
        // reports these as the video plays and can report no reward.
        RewardAdInteractionListener l = rewardListener;
        if (l == null) return;
        main.post(() -> {
            l.onAdShow();
            l.onVideoComplete();
            l.onRewardVerify(true, 1, "", 0, null);
            Bundle extra = new Bundle();
            extra.putString("transId", UUID.randomUUID().toString());
            l.onRewardArrived(true, 0, extra);
            l.onAdClose();
        });
    }
}

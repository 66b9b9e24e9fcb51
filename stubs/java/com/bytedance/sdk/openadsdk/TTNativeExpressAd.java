/*
 * Stand-in for a loaded CSJ express ad (com.bytedance.sdk.openadsdk, not served): a placeholder ad
 * whose render reports render success, then show, on the main thread; it has no video.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdManager;

public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete();

        void onClickRetry();
    }

    private final TTDrawFeedAd ad;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(TTDrawFeedAd ad) {
        this.ad = ad;
    }

    public MediationAdManager getMediationManager() {
        return ad.getMediationManager();
    }

    public View getExpressAdView() {
        return ad.getAdView();
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is dropped, so no video event is ever reported, unlike the SDK, which reports
     * them for video ads.
     */
    public void setVideoAdListener(ExpressVideoAdListener listener) {
    }

    public void render() {
        ExpressAdInteractionListener l = listener;
        ad.setExpressRenderListener((view, width, height, isExpress) -> {
            if (l == null) return;
            l.onRenderSuccess(view, width, height);
            l.onAdShow(view, 1);
        });
        ad.render();
    }

    public void destroy() {
        ad.destroy();
    }
}

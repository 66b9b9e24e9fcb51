/*
 * Wraps a WindMill interstitial ad behind a small API of load, isReady, show and destroy. The
 * constructor builds the request from the slot id and registers a single WindMill listener once.
 * That listener forwards each SDK event to the optional OnInterstitialAdListener set by the
 * caller. Because the listener field is read at event time, the caller can set or replace it after
 * construction and before loadAd.
 */
package com.pelmebex.bidding.adverts;

import android.app.Activity;

import com.pelmebex.bidding.listener.OnInterstitialAdListener;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.interstitial.WMInterstitialAdRequest;
import com.windmill.sdk.models.AdInfo;

/**
 * 插屏广告
 *
 */
@SuppressWarnings("unused")
public class MGInterstitialAd {

    /**
     * Kept so that showAd can display the ad on the same activity it was created with.
     */
    private final Activity mActivity;
    private final WMInterstitialAd mAdvert;
    /**
     * May be null; every callback checks it first, so events are simply dropped while no listener
     * is set.
     */
    private OnInterstitialAdListener mListener;


    public MGInterstitialAd(final Activity activity, final String slotId) {
        mActivity = activity;
        // Only the slot id is supplied; the other two request arguments are null.
        final WMInterstitialAdRequest request = new WMInterstitialAdRequest(slotId, null, null);
        mAdvert = new WMInterstitialAd(activity, request);
        mAdvert.setInterstitialAdListener(new WMInterstitialAdListener() {
            @Override
            public void onInterstitialAdClicked(AdInfo adInfo) {
                if (mListener != null) {
                    mListener.onClick();
                }
            }

            @Override
            public void onInterstitialAdClosed(AdInfo adInfo) {
                if (mListener != null) {
                    mListener.onClose();
                }
            }

            @Override
            public void onInterstitialAdLoadError(WindMillError windMillError, String placementId) {
                if (mListener != null) {
                    // Load errors and play errors both arrive as onError with only the WindMill
                    // error message, so the listener cannot tell them apart.
                    mListener.onError(windMillError.getMessage());
                }
            }

            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {
                if (mListener != null) {
                    mListener.onLoad();
                }
            }

            @Override
            public void onInterstitialAdPlayEnd(AdInfo adInfo) {
                if (mListener != null) {
                    mListener.onPlayFinished();
                }
            }

            @Override
            public void onInterstitialAdPlayError(WindMillError windMillError, String placementId) {
                if (mListener != null) {
                    mListener.onError(windMillError.getMessage());
                }
            }

            @Override
            public void onInterstitialAdPlayStart(AdInfo adInfo) {
                if (mListener != null) {
                    // The start of playback is reported as onShow.
                    mListener.onShow();
                }
            }
        });
    }

    /**
     * 销毁广告
     */
    public void destroy() {
        mAdvert.destroy();
    }

    /**
     * 判断广告是否有效。
     *
     * @return true:广告有效，false:广告无效
     */
    public boolean isReady() {
        return mAdvert.isReady();
    }

    /**
     * 广告加载
     */
    public void loadAd() {
        mAdvert.loadAd();
    }

    /**
     * 插屏广告监听器。
     *
     * @param listener 监听器。
     */
    public void setOnInterstitialAdListener(OnInterstitialAdListener listener) {
        mListener = listener;
    }

    /**
     * 显示插屏广告。
     */
    public void showAd() {
        // Uses the activity captured in the constructor and passes no extra show options.
        mAdvert.show(mActivity, null);
    }
}

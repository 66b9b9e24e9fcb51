/*
 * Wraps a WindMill rewarded-video ad behind load, isReady, show and destroy calls. The constructor
 * builds the request and registers a single WindMill listener that forwards each SDK event to the
 * optional OnRewardVideoListener. The reward callback turns the ad's eCPM string into the integer
 * reward that it passes on.
 */
package com.pelmebex.bidding.adverts;

import android.app.Activity;

import com.pelmebex.bidding.listener.OnRewardVideoListener;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardAdRequest;
import com.windmill.sdk.reward.WMRewardInfo;

import java.util.HashMap;

/**
 * 激励视频广告
 *
 */
@SuppressWarnings("unused")
public class MGRewardAd {

    /**
     * Kept so that showAd can show the ad on the activity it was created with.
     */
    private final Activity mActivity;

    private final WMRewardAd mAdvert;

    /**
     * Read at event time, so it can be set after construction; while it is null, events are
     * dropped.
     */
    private OnRewardVideoListener mListener;


    public MGRewardAd(final Activity activity, final String slotId) {
        mActivity = activity;
        // The request gets an empty option map and a null second argument.
        final WMRewardAdRequest request = new WMRewardAdRequest(slotId, null, new HashMap<String, Object>());
        mAdvert = new WMRewardAd(activity, request);

        mAdvert.setRewardedAdListener(new WMRewardAdListener() {
            @Override
            public void onVideoAdClicked(AdInfo adInfo) {
                if (mListener != null) {
                    mListener.onClick();
                }
            }

            @Override
            public void onVideoAdClosed(AdInfo adInfo) {
                if (mListener != null) {
                    mListener.onClose();
                }
            }

            @Override
            public void onVideoAdLoadError(WindMillError windMillError, String placementId) {
                if (mListener != null) {
                    // Load and play errors both reach the listener as onError carrying only the
                    // message text.
                    mListener.onError(windMillError.getMessage());
                }
            }

            @Override
            public void onVideoAdLoadSuccess(String placementId) {
                if (mListener != null) {
                    mListener.onLoad();
                }
            }

            @Override
            public void onVideoAdPlayEnd(AdInfo adInfo) {
                if (mListener != null) {
                    mListener.onPlayFinished();
                }
            }

            @Override
            public void onVideoAdPlayError(WindMillError windMillError, String placementId) {
                if (mListener != null) {
                    mListener.onError(windMillError.getMessage());
                }
            }

            @Override
            public void onVideoAdPlayStart(AdInfo adInfo) {
                if (mListener != null) {
                    mListener.onShow();
                }
            }

            @Override
            public void onVideoRewarded(AdInfo adInfo, WMRewardInfo wmRewardInfo) {
                //激励广告发放奖励回调，ecpm 无法解析时按 100 发放
                try {
                    // The eCPM string is parsed as a whole integer, so "35" gives 35; "35.5" or
                    // null throw NumberFormatException and lead to 100. The catch also wraps the
                    // listener call, so an exception thrown from onReward leads to a second call
                    // with 100.
                    int reward = Integer.parseInt(adInfo.geteCPM());
                    if (mListener != null) {
                        mListener.onReward(reward);
                    }
                }catch (Exception e){
                    if (mListener != null) {
                        mListener.onReward(100);
                    }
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
     * 视频广告监听器。
     *
     * @param listener 监听器。
     */
    public void setOnRewardVideoListener(OnRewardVideoListener listener) {
        this.mListener = listener;
    }

    /**
     * 显示视频广告。
     */
    public void showAd() {
        // Uses the activity captured in the constructor and no extra show options.
        mAdvert.show(mActivity, null);
    }
}

/*
 * Stand-in for the CSJ rewarded video ad (com.bytedance.sdk.openadsdk, not served).
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdManager;

public interface TTRewardVideoAd {
    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean isRewardValid, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    MediationAdManager getMediationManager();

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    // Keys of onRewardArrived's extra bundle; the stand-in's own values.
    String REWARD_EXTRA_KEY_REWARD_NAME = "reward_name";
    String REWARD_EXTRA_KEY_REWARD_AMOUNT = "reward_amount";
    String REWARD_EXTRA_KEY_REWARD_PROPOSE = "reward_propose";
    String REWARD_EXTRA_KEY_ERROR_CODE = "error_code";
    String REWARD_EXTRA_KEY_ERROR_MSG = "error_msg";

    interface RewardAdPlayAgainController {
        interface Callback {
            void onConditionReturn(Bundle bundle);
        }

        void getPlayAgainCondition(int nextPlayAgainCount, Callback callback);
    }

    // The placeholder is never played again and downloads nothing: these listeners are kept by no one.
    default void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
    }

    default void setRewardPlayAgainController(RewardAdPlayAgainController controller) {
    }

    default void setDownloadListener(TTAppDownloadListener listener) {
    }

    default void setAdInteractionListener(TTAdInteractionListener listener) {
    }
}

/*
 * Typed getters over the reward Bundle, each reading one TTRewardVideoAd extra key.
 */
package com.ex.videosdk.service.model;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 穿山甲激励视频 onRewardArrived 的奖励信息
 */
public class CsjRewardBundleModel {

    private final Bundle mBundle;

    public CsjRewardBundleModel(Bundle bundle) {
        // A null bundle becomes an empty one, so getters never see null: an absent key gives a
        // null string, or 0 for int and float.
        mBundle = bundle == null ? new Bundle() : bundle;
    }

    public String getRewardName() {
        return mBundle.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_NAME);
    }

    public int getRewardAmount() {
        return mBundle.getInt(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_AMOUNT);
    }

    public float getRewardPropose() {
        return mBundle.getFloat(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_PROPOSE);
    }

    public int getServerErrorCode() {
        return mBundle.getInt(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_CODE);
    }

    public String getServerErrorMsg() {
        return mBundle.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_MSG);
    }
}

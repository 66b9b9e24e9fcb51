/*
 * Rewarded video lifecycle callbacks; only onError and onReward carry data.
 */
package com.pelmebex.bidding.listener;

/**
 * 激励视频广告回调; onReward 给出奖励数
 */
public interface OnRewardVideoListener {
    void onLoad();

    void onError(String msg);

    void onShow();

    void onPlayFinished();

    void onClick();

    void onClose();

    void onReward(int reward);
}

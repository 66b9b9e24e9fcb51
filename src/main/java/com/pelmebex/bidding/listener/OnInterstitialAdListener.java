/*
 * Interstitial ad lifecycle callbacks; only onError carries data, a message string.
 */
package com.pelmebex.bidding.listener;

/**
 * 插屏广告回调
 */
public interface OnInterstitialAdListener {
    void onLoad();

    void onError(String msg);

    void onShow();

    void onPlayFinished();

    void onClick();

    void onClose();
}

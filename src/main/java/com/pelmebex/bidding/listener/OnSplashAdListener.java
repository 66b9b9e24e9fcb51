/*
 * Splash ad lifecycle callbacks; only onError carries data, a message.
 */
package com.pelmebex.bidding.listener;

/**
 * 开屏广告回调
 */
public interface OnSplashAdListener {
    void onLoad();

    void onError(String msg);

    void onShow();

    void onClose();

    void onClick();
}

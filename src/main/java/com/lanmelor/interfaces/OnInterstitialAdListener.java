package com.lanmelor.interfaces;

/**
 * 插屏 回调
 */
public interface OnInterstitialAdListener {

    // 展示回调
    void onShow();

    // 点击回调
    void onClick();

    // 关闭回调
    void onClose();

    // 发生错误
    void onError(String msg);
}

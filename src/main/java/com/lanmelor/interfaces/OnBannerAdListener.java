package com.lanmelor.interfaces;

import android.view.View;

/**
 * 横幅 回调
 */
public interface OnBannerAdListener {

    // 广告视图
    void onReceived(View view);

    // 发生错误
    void onError(String msg);

    // 点击回调
    void onClick();

    // 展示回调
    void onShow();

    // 关闭回调
    void onClose();

    // 离开应用
    void onLeftApplication();
}

package com.lanmelor.interfaces;

/**
 * 开屏 回调
 */
public interface OnSplashAdListener {

    // 加载好的开屏广告
    interface MgSplash {
        boolean isAdReady();

        int getEcpm();
    }

    // 加载成功回调
    void onLoad(MgSplash mgSplash);

    // 点击回调
    void onClick();

    // 关闭回调
    void onClose();

    // 发生错误
    void onError(String msg);
}

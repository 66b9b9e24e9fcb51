package com.lanmelor.interfaces;

import android.view.View;

/**
 * 模板 回调
 */
public interface OnNativeExpressAdListener {

    // 加载好的模板广告
    interface MgNativeExpressAd {
    }

    // 加载成功回调
    void onLoad(MgNativeExpressAd mgNativeExpressAd);

    // 展示回调
    void onShow();

    // 点击回调
    void onClick();

    // 关闭回调
    void onClose();

    // 发生错误
    void onError(String msg);

    // 离开应用
    void onLeftApplication();

    // 视频播放完毕
    void onPlayFinished();

    // 渲染失败
    void onRenderFail();

    // 渲染成功，广告视图
    void onRenderSuccess(View view);
}

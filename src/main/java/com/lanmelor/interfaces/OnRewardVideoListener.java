package com.lanmelor.interfaces;

import android.app.Activity;

/**
 * 激励视频 回调
 */
public interface OnRewardVideoListener {

    // 加载好的激励视频
    interface MgRewardVideo {
        int getEcpm();

        boolean isAdReady();

        void show(Activity activity);
    }

    // 加载成功回调
    void onLoad(MgRewardVideo mgRewardVideo);

    // 展示回调
    void onShow();

    // 点击回调
    void onClick();

    // 视频播放完毕 中途点击跳过情况，不回调
    void onPlayFinished();

    // 服务器验证，用于服务器端奖励回调。
    void onVideoCheckReward(String data);

    // 关闭回调
    void onClose();

    // 发生错误
    void onError(String msg);

    // 发放奖励
    void onReward(int amount);

}

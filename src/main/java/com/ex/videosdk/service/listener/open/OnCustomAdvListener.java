package com.ex.videosdk.service.listener.open;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * 接入方自己的广告（平台6），由 BCVideoSDK.setCustomAdvListener 设置
 */
public interface OnCustomAdvListener {

    void initAdv(Activity activity, String appId, OnCustomAdvInitListener listener);

    void loadBannerAdv(Activity activity, String posId, OnCustomBannerAdvListener listener);

    void loadNativeExpressAdv(Activity activity, String posId, ViewGroup group, int width, int height, OnCustomNativeExpressAdvListener listener);

    void loadRewardVideoAdv(Activity activity, String posId, String userId, String taskId, OnCustomRewardVideoAdvListener listener);

    void showRewardVideoAd();
}

package com.ex.videosdk.service.listener;

import android.view.View;

import com.ex.videosdk.bean.SDKConfigMedium;
import com.ex.videosdk.service.Error;

/**
 * Banner广告回调；只处理关闭时可写成 lambda
 */
public interface OnBannerAdvListener {

    default void onADLoaded(View view) {
    }

    default void onError(Error error) {
    }

    void onAdClose();

    default void onADExposure(int ecpm, SDKConfigMedium medium) {
    }
}

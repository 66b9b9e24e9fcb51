package com.ex.videosdk.service.listener;

import android.view.View;

import com.ex.videosdk.bean.SDKConfigMedium;
import com.ex.videosdk.service.Error;

/**
 * 信息流广告回调
 */
public interface OnNativeExpressAdvListener {

    void onADLoaded(View view);

    void onRenderFail(View view);

    void onError(Error error);

    void onADExposure(int ecpm, SDKConfigMedium medium);
}

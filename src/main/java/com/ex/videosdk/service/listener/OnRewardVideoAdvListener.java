package com.ex.videosdk.service.listener;

import com.ex.videosdk.service.Error;

import java.util.Map;

/**
 * 激励视频广告回调
 */
public interface OnRewardVideoAdvListener {

    void onADShow();

    void onADExposure(int ecpm);

    void onReward(Map<String, Object> callbackMap, int ecpm);

    void onADClose(int ecpm);

    void onError(Error error);
}

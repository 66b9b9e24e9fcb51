/*
 * The service-side reward listener's events, plus onUnlock, which hands the host a list of episode
 * strings.
 */
package com.ex.videosdk.service.listener.open;

import com.ex.videosdk.service.Error;

import java.util.List;
import java.util.Map;

/**
 * Host listener of BCVideoSDK.startRewardVideo.
 */
public interface OnRewardVideoAdvListener {

    void onShow();

    void onExposure(int ecpm);

    void onReward(Map<String, Object> extra, int ecpm);

    void onClose(int ecpm);

    void onUnlock(List<String> episodes);

    void onError(Error error);
}

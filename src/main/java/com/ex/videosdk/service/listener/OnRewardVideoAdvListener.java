package com.ex.videosdk.service.listener;

import com.ex.videosdk.service.Error;

import java.util.Map;

/**
 * Events of a reward video ad service, in the order show, exposure, reward, close; or an error.
 */
public interface OnRewardVideoAdvListener {

    void onADShow();

    void onADExposure(int ecpm);

    /**
     * onADShow carries no eCPM; exposure, reward and close each pass it.
     */
    void onReward(Map<String, Object> extra, int ecpm);

    void onADClose(int ecpm);

    void onError(Error error);
}

package com.ex.videosdk.service.listener;

import android.view.View;

import com.ex.videosdk.bean.SDKConfigMedium;
import com.ex.videosdk.service.Error;

/**
 * Events of a banner ad service: the loaded view, its exposure, close and errors.
 */
public interface OnBannerAdvListener {

    void onADLoaded(View view);

    /**
     * Exposure reports the eCPM together with the medium config that served the ad.
     */
    void onADExposure(int ecpm, SDKConfigMedium medium);

    void onAdClose();

    void onError(Error error);
}

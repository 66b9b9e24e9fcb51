package com.ex.videosdk.service.listener.open;

import com.ex.videosdk.service.listener.OnCallbackListener;

/**
 * The host initialises the SDK (BCVideoSDK.initApplication) when the SDK is used before that.
 */
public interface OnApplicationListener {

    /**
     * The host answers through listener with true or an error once initialised.
     */
    void initApplication(OnCallbackListener<Boolean> listener);
}

package com.ex.videosdk.domain.dto;

import com.ex.videosdk.bean.SDKConfig;

/**
 * What an ad service is initialised with: the SDK config, which names the platforms and placements.
 */
public class BaseAdvInitConfig {

    /**
     * Set once in the constructor; subclasses add what their ad type needs.
     */
    private final SDKConfig sdkConfig;

    public BaseAdvInitConfig(SDKConfig sdkConfig) {
        this.sdkConfig = sdkConfig;
    }

    public SDKConfig getSdkConfig() {
        return sdkConfig;
    }
}

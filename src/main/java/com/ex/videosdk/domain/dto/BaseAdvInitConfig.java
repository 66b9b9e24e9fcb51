package com.ex.videosdk.domain.dto;

import com.ex.videosdk.bean.SDKConfig;

/**
 * 广告初始化配置基类
 */
public class BaseAdvInitConfig {

    private SDKConfig sdkConfig;

    public BaseAdvInitConfig(SDKConfig config) {
        this.sdkConfig = config;
    }

    public SDKConfig getSdkConfig() {
        return sdkConfig;
    }
}

package com.ex.videosdk.domain.dto;

import android.app.Activity;

import com.ex.videosdk.bean.SDKConfig;

/**
 * Banner广告
 */
public class BannerAdvInitConfig extends BaseAdvInitConfig {

    private Activity activity;

    public BannerAdvInitConfig(SDKConfig config, Activity activity) {
        super(config);
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}

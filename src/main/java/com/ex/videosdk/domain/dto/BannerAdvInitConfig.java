/*
 * Banner ad init config: the base SDK config plus an Activity, both fixed when constructed.
 */
package com.ex.videosdk.domain.dto;

import android.app.Activity;

import com.ex.videosdk.bean.SDKConfig;

public class BannerAdvInitConfig extends BaseAdvInitConfig {

    private final Activity activity;

    public BannerAdvInitConfig(SDKConfig config, Activity activity) {
        super(config);
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}

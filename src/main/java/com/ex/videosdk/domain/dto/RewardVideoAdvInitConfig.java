/*
 * Bundles an activity and an extra string for a reward video ad with the SDK config, which the
 * constructor forwards to BaseAdvInitConfig. Both fields stay mutable through their setters.
 */
package com.ex.videosdk.domain.dto;

import android.app.Activity;

import com.ex.videosdk.bean.SDKConfig;

public class RewardVideoAdvInitConfig extends BaseAdvInitConfig {

    private Activity activity;
    private String mExtra;

    public RewardVideoAdvInitConfig(SDKConfig config, Activity activity, String extra) {
        super(config);
        this.activity = activity;
        this.mExtra = extra;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getExtra() {
        return mExtra;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setExtra(String extra) {
        this.mExtra = extra;
    }
}

/*
 * Bundles what a native express ad needs on top of the SDK config, which the constructor passes to
 * BaseAdvInitConfig. That means the hosting activity, a container view and a recommend flag.
 */
package com.ex.videosdk.domain.dto;

import android.app.Activity;
import android.view.ViewGroup;

import com.ex.videosdk.bean.SDKConfig;

/**
 * 信息流广告
 */
public class NativeExpressAdvInitConfig extends BaseAdvInitConfig {

    private Activity activity;
    private ViewGroup container;
    /**
     * This is a boxed Boolean, so it may be null as well as true or false. Callers that unbox
     * getIsRecommend must handle null.
     */
    private Boolean isRecommend;


    public NativeExpressAdvInitConfig(SDKConfig config, Activity activity, ViewGroup container, Boolean isRecommend) {
        super(config);
        this.activity = activity;
        this.container = container;
        this.isRecommend = isRecommend;
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public Boolean getIsRecommend() {
        return isRecommend;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setIsRecommend(Boolean recommend) {
        isRecommend = recommend;
    }
}

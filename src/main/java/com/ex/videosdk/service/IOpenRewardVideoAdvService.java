package com.ex.videosdk.service;

import android.app.Activity;

import com.ex.videosdk.service.listener.open.OnRewardVideoAdvListener;

/**
 * 激励视频广告代理类
 */
public interface IOpenRewardVideoAdvService {

    /**
     * 开始播放
     */
    void start(Activity activity, Integer mediumPlatform, String resourceKey);

    /**
     * 设置播放回调
     */
    void setOnRewardVideoAdvListener(OnRewardVideoAdvListener listener);
}

package com.ex.videosdk.service.listener.open;

import android.app.Activity;

import com.ex.videosdk.domain.qce.open.VideoEndParams;
import com.ex.videosdk.domain.qce.open.VideoShareParams;
import com.ex.videosdk.domain.qce.open.VideoStartParams;
import com.ex.videosdk.domain.qce.open.VideoStateParams;
import com.ex.videosdk.domain.qce.open.VideoUnlockParams;
import com.ex.videosdk.service.listener.OnApiCallbackListener;

import java.util.Map;

/**
 * 播放事件回调，由 BCVideoSDK.setVideoCallbackListener 设置
 */
public interface OnVideoCallbackListener {

    void onStart(VideoStartParams params);

    void onEnd(VideoEndParams params);

    default void onPlayPause(VideoStateParams params) {
    }

    default void onPlayResume(VideoStateParams params) {
    }

    void onPlayProgress(Integer type, Long position, Long duration, Long buffered);

    default void onShare(Activity activity, VideoShareParams params) {
    }

    default void onLikeChangeEvent(boolean like) {
    }

    /**
     * 返回 true 时不再显示自带的提示
     */
    boolean onCollectChangeEvent(boolean collected);

    void onUnlock(VideoUnlockParams params);

    void onReward(Integer type, Map<String, Object> map);

    /**
     * 返回 true 时由接入方接管激励视频流程
     */
    boolean onStartRewardVideoBefore(OnApiCallbackListener<String> listener);
}

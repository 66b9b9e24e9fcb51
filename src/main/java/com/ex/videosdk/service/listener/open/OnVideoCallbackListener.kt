/*
 * Every method has an empty or false default, so a host overrides only the events it wants. The
 * two Boolean hooks, by returning false, leave the SDK's own prompt and reward start in place.
 */
package com.ex.videosdk.service.listener.open

import android.app.Activity
import com.ex.videosdk.domain.qce.open.VideoEndParams
import com.ex.videosdk.domain.qce.open.VideoShareParams
import com.ex.videosdk.domain.qce.open.VideoStartParams
import com.ex.videosdk.domain.qce.open.VideoStateParams
import com.ex.videosdk.domain.qce.open.VideoUnlockParams
import com.ex.videosdk.service.listener.OnApiCallbackListener

/**
 * 宿主监听视频播放、互动与解锁事件（BCVideoSDK.setVideoCallbackListener），未覆盖的事件不处理
 */
interface OnVideoCallbackListener {
    fun onStart(params: VideoStartParams) {}
    /**
     * Unlike onStart, onEnd may receive null params.
     */
    fun onEnd(params: VideoEndParams?) {}
    fun onPlayPause(params: VideoStateParams) {}
    fun onPlayResume(params: VideoStateParams) {}
    /**
     * All four progress values are nullable, so a handler must allow for any of them to be
     * missing.
     */
    fun onPlayProgress(type: Int?, total: Long?, duration: Long?, playable: Long?) {}
    fun onShare(activity: Activity, params: VideoShareParams) {}
    fun onLikeChangeEvent(isLike: Boolean) {}

    /** 返回 true 时由宿主提示，SDK 不再弹出提示 */
    fun onCollectChangeEvent(isCollect: Boolean): Boolean = false
    fun onUnlock(params: VideoUnlockParams?) {}
    fun onReward(type: Int?, extra: Map<String, Any>?) {}

    /** 返回 true 时由宿主决定何时开始激励视频：成功回调后才开始 */
    fun onStartRewardVideoBefore(listener: OnApiCallbackListener<String>?): Boolean = false
}

/*
 * Player events with empty default bodies, so an observer overrides only the ones it needs.
 */
package com.ex.videosdk.ui.view.videoplayer

/**
 * ## 播放器事件回调
 *
 * 进度的单位是秒
 * */
interface VideoPlayerObserver {
    fun onPlayPrepare() {}
    fun onPlayBegin(type: String?) {}
    fun onPlayLoading() {}
    fun onPlayProgress(total: Long, duration: Long, playable: Long) {}
    fun onPlayPause() {}
    fun onPlayResume() {}
    fun onPlayEvtEnd() {}
    fun onPlayInit() {}
    fun onPlayStop() {}
    fun onPauseClick() {}
    fun onPlayClick() {}
    fun onReTry() {}
}

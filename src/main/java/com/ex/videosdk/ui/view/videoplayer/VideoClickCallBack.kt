/*
 * Defines the click events a video player reports to its host, and every method has an empty
 * default, so implementers override only what they need.
 */
package com.ex.videosdk.ui.view.videoplayer

import com.ex.videosdk.bean.VideoDetailBean

interface VideoClickCallBack {
    fun onClickBtnAuto() {}
    fun onFastGo() {}
    fun onClickBtnPayment() {}
    fun onShare(videoInfo: VideoDetailBean) {}
    fun onCollect(videoInfo: VideoDetailBean) {}
    fun onLike(videoInfo: VideoDetailBean) {}
    fun onViewAll(videoInfo: VideoDetailBean) {}
    fun onBack() {}
}

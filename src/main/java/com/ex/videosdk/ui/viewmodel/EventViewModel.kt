/*
 * Holds shared UI state: the ad SDK init flags, the video being watched, and one-shot events for
 * playback end, empty-state clicks and favourites. recommendVideoIsPlayEndMap is a plain set of
 * strings kept alongside those events.
 */
package com.ex.videosdk.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.bean.VideoDetailBean
import com.talledor.common.livedata.EventLiveData

class EventViewModel : BaseViewModel() {
    /**
     * 广告SDK当前初始化状态
     */
    var advInitFlag = 0

    /**
     * 联盟广告是否已经初始化完成
     */
    var unionAdvInitSuccess = false

    /**
     * 当前正在观看的视频详情
     */
    val currentVideoDetailInfo = MutableLiveData<VideoDetailBean>()

    // 轮播视频播放结束
    val recommendVideoIsPlayEnd = EventLiveData<Boolean>()

    // 轮播视频播放结束
    var recommendVideoIsPlayEndMap = mutableSetOf<String>()

    // 视频播放结束
    val detailVideoIsPlayEnd = EventLiveData<Boolean>()

    // 空状态点击事件
    var chasingEmptyClick = EventLiveData<Boolean>()

    /**
     * 视频详情是否记录到我喜欢列表
     */
    val videoDetailCollect = EventLiveData<Boolean>()
}

package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.bean.VideoDetailBean

/**
 * 视频ViewModel - 管理当前推荐视频数据
 */
class VideoViewModel : BaseViewModel() {
    // 当前显示的推荐视频
    var currentRecommend: VideoDetailBean = VideoDetailBean()
}

package com.ex.videosdk.bean.video

import java.util.ArrayList

//列表
data class VideoListPageBean(
    //视频列表
    val list: List<VideoListBean> = ArrayList()
)

package com.ex.videosdk.bean.video

import java.util.ArrayList

//视频
data class VideoListBean(
    //视频ID
    val video_id: Int = 0,
    //视频标题
    val video_title: String = "",
    //封面图
    val logo_img: String = "",
    //集数
    val video_total: String = "",
    //类型集合
    val tag_list: List<String>? = ArrayList(),
    //主演
    val performer: String = "",
    //简介
    val introduce: String = "",
    //是否最新
    val is_new_video: Int = 0,
)

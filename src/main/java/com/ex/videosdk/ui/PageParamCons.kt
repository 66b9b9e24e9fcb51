package com.ex.videosdk.ui

/**
 * Page identifiers; ordinals are used as tab indexes and fragment types.
 */
object PageParamCons {

    // 首页三个 tab，按显示顺序
    enum class FragmentName { Chasing, TV, Recommend }

    // 详情页的页面类型
    enum class VideoType { VIDEO, ADV }
}

/*
 * Selectable episode entry with title, episode value, pager position, selection state and lock
 * flag.
 */
package com.ex.videosdk.bean

data class EpisodeTypeBean(
    var title: String,
    var type: Int = 0, // 集数
    var vpPosition: Int = 0, // 跳转的vp位置
    var isSelect: Boolean = false,
    var isLock: Int = 0, // 是否锁集
    )

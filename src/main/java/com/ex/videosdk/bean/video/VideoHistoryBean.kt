/*
 * Holds one search term; instances with equal terms compare equal as data-class values.
 */
package com.ex.videosdk.bean.video

data class VideoHistoryBean(
    /**
     * 搜索词
     */
    val search_name: String = "",
)

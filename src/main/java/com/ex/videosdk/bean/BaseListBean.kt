/*
 * Holds the paging fields shared by list responses, plus a nested type describing one video entry
 * in such lists.
 */
package com.ex.videosdk.bean

open class BaseListBean {
    val page: Int = 0
    val page_size: Int = 0
    val pages: Int = 0
    val total: Int = 0

    open class BaseVideoBean(
        val logo_img: String = "",
        val video_id: Int = 0,
        val video_title: String = "",
        val last_episode_no : String = "",
        val video_total : String = ""
    )
}

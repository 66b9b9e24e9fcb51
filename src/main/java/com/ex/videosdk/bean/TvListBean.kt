/*
 * Holds a list of menus, each bundling a menu id and name with its BaseVideoBean list; every field
 * defaults to empty.
 */
package com.ex.videosdk.bean

data class TvListBean(
    val list: List<Video> = ArrayList()
) : BaseListBean() {
    data class Video(
        val menu_id: Int = 0,
        val menu_name: String = "",
        val video_list: List<BaseVideoBean> = ArrayList()
    )
}

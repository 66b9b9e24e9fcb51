/*
 * Groups a list of detail entries with a menu id, a menu name and guide text; every field has a
 * default, so a no-argument instance is empty.
 */
package com.ex.videosdk.bean

data class TvDetaiListlBean(
    val list: List<DetailList> = ArrayList(),
    val nemu_id:Int = 0,
    val nemu_name:String = "",
    val guide_writing:String = "",
) : BaseListBean() {

    /**
     * is_favorites is the only var field, so an entry's favorite state can change in place.
     */
    data class DetailList (
        val video_id:Int = 0,
        var is_favorites:Int =0,
        val video_title:String = "",
        val logo_img:String = "",
        val video_total:String = "",
        val tag_list:MutableList<String> = ArrayList(),
        val introduce:String = ""
    )
}

/*
 * Carries one episode's playback, display and count data, with most status values held as Int,
 * plus list-paging fields and flags marking ad or recommended entries; the base type lets a page
 * adapter ask for a fragment type through getFragmentType.
 */
package com.ex.videosdk.bean

import com.ex.videosdk.base.adapter.viewpage2.interf.SmartFragmentTypeExEntity
import com.ex.videosdk.ui.PageParamCons

/**短剧详情bean
 */
data class VideoDetailBean(
    var video_title: String = "",
    //视频总集数
    var video_total: Int = 0,
    var wx_registration_number: String = "",
    var is_favorites: Int = 0,
    var is_like: Int = 0,
    var like_count: Int = 0,
    var logo_img: String = "",
    var video_author: String = "",
    var favorites_count: Int = 0,
    var state: Int = 0,
    var video_is_end: Int = 0,
    var last_episode_no: Int = 0,
    var is_iap: Int = 0,
    var is_iaa: Int = 0,
    var video_id: Int = 0,
    var recommend_material_id: Int? = 0,
    //当前集数
    var episode_no: String = "",
    var episode_title: String = "",
    var episode_img: String = "",
    var introduce: String = "",
    var video_app_id: Int? = 0,
    var tcplayer_file_id: String = "",
    var tcplayer_sign: String = "",
    var tcplayer_sign_264: String? = "",
    var is_lock: Int = 0,

    //这条是否广告
    var isAdv :Boolean = false,
    var isRecommend :Boolean = false,
    //-----列表分页
    var viewPagerPosition: Int =-1,
    var time: Long = 0,
    var none: Long = 0
)
    :SmartFragmentTypeExEntity () {
    /**
     * Returns the ordinal of the chosen VideoType, so reordering that enum's constants changes the
     * number reported.
     */
    override fun getFragmentType(): Int {
        // Only isAdv decides the type; isRecommend and the paging fields play no part, so a
        // recommended non-ad item still maps to VIDEO.
        return (if (isAdv)  PageParamCons.VideoType.ADV else PageParamCons.VideoType.VIDEO).ordinal
    }
}

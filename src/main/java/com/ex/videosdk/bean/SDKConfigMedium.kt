/*
 * Holds one medium's ad placement IDs and platform code; SDKConfig keeps these in mediums and
 * mediumAdPlatformMap.
 */
package com.ex.videosdk.bean

data class SDKConfigMedium(
    val medium_id: String = "",
    val recommend_placement_id: String = "",
    val play_placement_id: String = "",
    val play_b_placement_id: String = "",
    val motivation_placement_id: String = "",
    val ad_platform: Int = 0
)

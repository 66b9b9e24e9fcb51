/*
 * Page and video details for a video end; every field except page is nullable, with defaults.
 */
package com.ex.videosdk.domain.qce.open

open class VideoEndParams(
    val page:Int = 0,
    val videoId:Int?=0,
    val videoTitle:String?="",
    val recommendMaterialId:Int?=0,
    val episodeNo:String?="",
    val isLock:Int?=0
)

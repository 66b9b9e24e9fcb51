/*
 * Page and video details for a video state; every field except page is nullable.
 */
package com.ex.videosdk.domain.qce.open

open class VideoStateParams(
    val page:Int = 0,
    val videoId:Int?=0,
    val episodeNo:String?="",
    val videoTitle:String?="",
    val recommendMaterialId:Int?=0,
    val isLock:Int?=0
)

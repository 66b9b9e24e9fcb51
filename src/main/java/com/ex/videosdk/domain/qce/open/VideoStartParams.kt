/*
 * Page and video details for a video start, plus an isAdv flag defaulting to false.
 */
package com.ex.videosdk.domain.qce.open

open class VideoStartParams(
    val page:Int = 0,
    val videoId:Int?=0,
    val videoTitle:String?="",
    val recommendMaterialId:Int?=0,
    val episodeNo:String?="",
    val isLock:Int?=0,
    val isAdv:Boolean?=false
)

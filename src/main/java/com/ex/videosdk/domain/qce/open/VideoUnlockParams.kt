/*
 * Video details for an unlock, with a list of episode numbers; unlockType defaults to 1.
 */
package com.ex.videosdk.domain.qce.open

open class VideoUnlockParams(
    val videoId:Int? = 0,
    val videoTitle:String?="",
    val episodeNoList:List<String?> = ArrayList(),
    val unlockType:Int?=1,
    val ecpm:Int?=0,
)

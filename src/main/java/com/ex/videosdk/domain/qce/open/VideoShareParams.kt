package com.ex.videosdk.domain.qce.open

/**
 * What the host gets to share: the video and its current episode.
 */
open class VideoShareParams(
    val videoId: Int = 0,
    val episodeNo: Int = 0
)

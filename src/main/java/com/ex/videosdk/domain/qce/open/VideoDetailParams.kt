package com.ex.videosdk.domain.qce.open

/**
 * Opens the episode pager: the video and the episode to start at. Field names match
 * VideoDetailBean, so the detail page reads either from the same JSON extra.
 */
open class VideoDetailParams(
    var video_id: Int = 0,
    var last_episode_no: Int = 0
)

/*
 * Room entity that stores one user's playback position for each video episode, with a unique index
 * keeping one row per video, episode and user.
 */
package com.ex.videosdk.dao

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index(name = "uni_videoId", value = ["videoId", "episodesNo", "userId"], unique = true)])
internal class VideoInformDaoEntity {
    @PrimaryKey(autoGenerate = true)
    var id = 0L
    var userId = ""//区分用户
    var extend = ""
    var videoId = 0L
    var currentTime = 0L//播放时间
    var episodesNo = 0//第几集
    /**
     * Ignored by Room, which builds rows with the five-argument constructor; id stays 0 so
     * autoGenerate assigns it.
     */
    @Ignore
    constructor(){}

    constructor(videoId: Long, userId: String, currentTime: Long, episodesNo: Int, extend: String) {
        this.videoId = videoId
        this.userId = userId
        this.currentTime = currentTime
        this.episodesNo = episodesNo
        this.extend = extend
    }
}

/*
 * Room DAO for saved playback records, adding a lookup by video, episode and user.
 */
package com.ex.videosdk.dao

import androidx.room.Dao
import androidx.sqlite.db.SimpleSQLiteQuery

@Dao
internal abstract class VideoDao: BaseDao<VideoInformDaoEntity>() {
    /**
     * Descending id order puts the most recently inserted matching row first.
     */
    fun findByVideoIdAndEpisodeNo(userId: String, videoId: Long, episodesNo: Int): VideoInformDaoEntity? {
        return doFind(SimpleSQLiteQuery("select * from VideoInformDaoEntity where videoId = ? and episodesNo = ? and userId = ? order by id DESC", arrayOf(videoId, episodesNo, userId)))
    }

}

/*
 * Room Dao for VideoSearchHistoryDaoEntity; all of its methods come from BaseDao.
 */
package com.ex.videosdk.dao

import androidx.room.Dao
import com.ex.videosdk.dao.entity.VideoSearchHistoryDaoEntity

@Dao
abstract class VideoSearchHistoryDao : BaseDao<VideoSearchHistoryDaoEntity>()

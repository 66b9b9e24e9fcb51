/*
 * Wraps the search-history DAO of the shared VideoSdkDataBase instance. Each call fetches the
 * singleton and its DAO again, and the object keeps no state of its own.
 */
package com.ex.videosdk.util

import com.ex.videosdk.dao.VideoSdkDataBase
import com.ex.videosdk.dao.entity.VideoSearchHistoryDaoEntity

object RoomVideoSearchHistoryUtils {

  fun insertVideoSearchHistoryData(data: VideoSearchHistoryDaoEntity){
    VideoSdkDataBase.getInstance().getVideoSearchHistoryDao()
      .insert(data)
  }

  fun findVideoSearchHistoryDataBySearchName(searchName: String): List<VideoSearchHistoryDaoEntity>? {
    // The column name comes from the property reference, so renaming searchName in the entity
    // changes the string passed to findBys.
    return VideoSdkDataBase.getInstance().getVideoSearchHistoryDao()
      .findBys(VideoSearchHistoryDaoEntity::searchName.name, searchName)
  }

  fun findAllVideoSearchHistoryData(): List<VideoSearchHistoryDaoEntity>? {
    // Results are ordered by the column named after the searchId property.
    return VideoSdkDataBase.getInstance().getVideoSearchHistoryDao()
      .findAllOrderByParams(VideoSearchHistoryDaoEntity::searchId.name)
  }

  fun deleteVideoSearchHistoryData(bean: List<VideoSearchHistoryDaoEntity>){
    VideoSdkDataBase.getInstance().getVideoSearchHistoryDao()
      .delete(bean)
  }

  fun deleteAllVideoSearchHistoryData(){
    // Passes the entity class's simple name, not a list of rows.
    VideoSdkDataBase.getInstance().getVideoSearchHistoryDao()
      .deleteAll(VideoSearchHistoryDaoEntity::class.java.simpleName)
  }

}

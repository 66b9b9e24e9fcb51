/*
 * Wraps the video DAO of the shared VideoSdkDataBase with lookup, insert, update and delete
 * helpers. The single-entity insert works as an upsert keyed on user id, video id and episode
 * number. It reuses the stored row's id, so a repeat write updates that row instead of adding a
 * new one.
 */
package com.ex.videosdk.util

import com.ex.videosdk.dao.VideoInformDaoEntity
import com.ex.videosdk.dao.VideoSdkDataBase

internal object RoomVideoUtils {

  fun insertVideoData(data: VideoInformDaoEntity){
    // Checks for an existing row with the same user, video and episode before writing.
    val findByVideoIdAndEpisodeNo = findVideoByVideoIdAndEpisodesNoData(data.userId, data.videoId, data.episodesNo)
    if(findByVideoIdAndEpisodeNo == null) {
      VideoSdkDataBase.getInstance().getVideoDao()
        .insert(data)
      return
    }
    // Copying the stored id makes update target the existing row. For example, if the stored row
    // has id 5 for video 10, episode 3, new data for video 10, episode 3 overwrites row 5.
    data.id = findByVideoIdAndEpisodeNo.id
    return updateVideoData(data)
  }

  fun findVideoByVideoIdAndEpisodesNoData(userId: String, videoId: Long, episodesNo: Int): VideoInformDaoEntity? {
    return VideoSdkDataBase.getInstance().getVideoDao().findByVideoIdAndEpisodeNo(userId, videoId, episodesNo)
  }

  fun findAllVideoData(): List<VideoInformDaoEntity>? {
    return VideoSdkDataBase.getInstance().getVideoDao().findAll()
  }

  fun findVideoData(videoId: Long): VideoInformDaoEntity? {
   return VideoSdkDataBase.getInstance().getVideoDao().find(videoId)
  }

  fun findVideoByVideoIdData(videoId: Long): VideoInformDaoEntity? {
    return VideoSdkDataBase.getInstance().getVideoDao().findByVideoId(videoId)
  }

  fun updateVideoData(data: VideoInformDaoEntity){
    VideoSdkDataBase.getInstance().getVideoDao()
      .update(data)
  }

  fun updateVideoData(videoId: Long){
    // Writes back the row returned by find without changing it, and does nothing when no row
    // matches.
    findVideoData(videoId)?.let{
      VideoSdkDataBase.getInstance().getVideoDao()
        .update(it)
    }
  }

  /**
   * Same as the overload above, except the row is located through findByVideoId.
   */
  fun updateVideoByVideoIdData(videoId: Long){
    findVideoByVideoIdData(videoId)?.let{
      VideoSdkDataBase.getInstance().getVideoDao()
        .update(it)
    }
  }

  /**
   * The list goes straight to the DAO, without the per-entry lookup that the single-entity
   * overload does.
   */
  fun insertVideoData(data: List<VideoInformDaoEntity>){
    VideoSdkDataBase.getInstance().getVideoDao()
      .insert(data)
  }

  fun deleteVideoData(videoId: Long){
    // Deletes only when find returns a row, so an unknown id is ignored.
    findVideoData(videoId)?.let{
      VideoSdkDataBase.getInstance().getVideoDao()
        .delete(it)
    }
  }

  fun deleteVideoData(data: List<VideoInformDaoEntity>){
    VideoSdkDataBase.getInstance().getVideoDao()
      .delete(data)
  }

}

/*
 * Plays a list of video details in a RecyclerView with one TXVodPlayer per adapter position.
 * Players are kept in playerList by position. They are created either on first bind or ahead of
 * time by preloadVideo, and reused on later binds by attaching them to the holder's
 * TXCloudVideoView. Recycling a holder only pauses its player, and nothing here removes map
 * entries. The adapter registers itself as every player's listener, but its callbacks are empty.
 */
package com.ex.videosdk.ui.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ex.videosdk.R
import com.ex.videosdk.bean.VideoDetailBean
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXPlayInfoParams
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * Class: VideoAdapter
 *
 * Description: 简单的播放适配器
 *
 *
 */
internal class VideoAdapter(private val context: Context, private val videos: List<VideoDetailBean>) :
    RecyclerView.Adapter<VideoAdapter.VideoViewHolder>(), ITXVodPlayListener {

    /**
     * 播放
     */
    val playerList = mutableMapOf<Int, TXVodPlayer>()

    /**
     * 视频列表
     */
    val videoViewList = mutableMapOf<Int, TXCloudVideoView>()
    /**
     * Set on every bind to true only for position 0; it decides auto play for a newly created
     * player and whether bind resumes.
     */
    private var isAuto = true

    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val videoView: TXCloudVideoView = itemView.findViewById(R.id.txCloudViewDetailList)!!
        private var player: TXVodPlayer? = null

        fun bind(position: Int) {
            isAuto = position == 0
            // A new player is created and started only when the position has none, so a player
            // from preloadVideo is reused and its view never enters videoViewList.
            val player = playerList.getOrPut(position) {
                TXVodPlayer(itemView.context).apply {
                    setAutoPlay(isAuto)
                    setVodListener(this@VideoAdapter)
                    setPlayerView(videoView)
                    // A missing app id is passed as -1.
                    startVodPlay(TXPlayInfoParams(videos[position].video_app_id?:-1, videos[position].tcplayer_file_id, videos[position].tcplayer_sign));
                    videoViewList[position] = videoView
                }
            }
            this.player = player
            // The view is reattached on every bind because a reused or preloaded player may point
            // to another holder's view or to none.
            player.setPlayerView(videoView)
            // Resumes on bind only for players created with auto play on.
            if (isAuto) player.resume()
        }

        /**
         * Pauses only; the player stays in playerList and is resumed or reattached when the
         * position binds again.
         */
        fun releasePlayer() {
            player?.pause()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.evs_layout_item_video_detail, parent, false)
        return VideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = videos.size

    fun preloadVideo(position: Int) {
        // Does nothing for an out-of-range position or one that already has a player.
        if (position in videos.indices && playerList[position] == null) {
            TXVodPlayer(context).apply {
                // Only position 0 auto-plays, and the player has no view until a holder binds it.
                setAutoPlay(position == 0)
                setVodListener(this@VideoAdapter)
                startVodPlay(TXPlayInfoParams(videos[position].video_app_id?:-1, videos[position].tcplayer_file_id, videos[position].tcplayer_sign))
                playerList[position] = this
            }
        }
    }

    /**
     * Pausing before the base call stops a recycled row from playing on.
     */
    override fun onViewRecycled(holder: VideoViewHolder) {
        holder.releasePlayer()
        super.onViewRecycled(holder)
    }

    override fun onPlayEvent(p0: TXVodPlayer?, p1: Int, p2: Bundle?) {

    }

    override fun onNetStatus(p0: TXVodPlayer?, p1: Bundle?) {

    }
}

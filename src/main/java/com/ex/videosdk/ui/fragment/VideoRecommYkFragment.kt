/*
 * Shows one recommended video and plays it through a RecommendVideoPlayer taken from the inflated
 * layout. The video detail is passed as JSON in the arguments and parsed in onCreate.
 * onViewCreated then uses it to set up the player with autoplay off. The player resumes only when
 * the prepare callback fires while isVisibles, set in onResume and cleared in onPause, is true.
 * Hosts can later pause, resume or swap the video, and swapping stops the player and restarts it
 * with the new file parameters.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.domain.qce.open.VideoDetailParams
import com.ex.videosdk.domain.qce.open.VideoShareParams
import com.ex.videosdk.ext.util.jsonToBean
import com.ex.videosdk.ui.view.videoplayer.RecommendVideoPlayer
import com.ex.videosdk.ui.view.videoplayer.VideoClickCallBack
import com.ex.videosdk.ui.view.videoplayer.VideoPlayerObserver
import com.ex.videosdk.util.ActivityMessenger
import com.tencent.rtmp.TXPlayInfoParams
import com.talledor.common.util.toJson

class VideoRecommYkFragment : Fragment() {
    companion object {
        /**
         * @param position<Int> 当前位置
         * @param videoDetail<VideoDetailBean> 视频内容
         */
        fun newInstance(
            position: Int,
            videoDetail: VideoDetailBean
        ) =
            VideoRecommYkFragment().apply {
                arguments = Bundle().apply {
                    putString("videoDetail", videoDetail.toJson())
                    putInt("recommendPosition", position)
                }
            }
    }
    private var videoDetail:VideoDetailBean?=null
    private var position:Int = 0
    private var videoPlayer: RecommendVideoPlayer? = null

    /**
     * True only between onResume and onPause, so a player that finishes preparing while the
     * fragment is not resumed stays paused.
     */
    var isVisibles = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument becomes an empty string before parsing; onViewCreated dereferences
        // videoDetail with !!, so a null result throws there.
        videoDetail = (arguments?.getString("videoDetail") ?: "").jsonToBean(VideoDetailBean::class.java)

        position = arguments?.getInt("recommendPosition", 0) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.evs_fragment_video_recomm, container, false)
        videoPlayer = view.findViewById(R.id.playerRecommend)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player reference itself is kept after the view is gone.
        videoPlayer?.stop()
    }

    override fun onPause() {
        super.onPause()
        isVisibles = false
    }

    override fun onResume() {
        super.onResume()
        isVisibles = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With autoplay off, playback starts only through onPlayPrepare.
        videoPlayer?.setAutoPlayer(false) //不自动播放
        videoPlayer?.initVideoInform(videoDetail!!)
            ?.setVideoPlayerCallBack(object : VideoPlayerObserver {
                override fun onPlayPrepare() {
                    if (isVisibles){
                        videoPlayer?.resume()
                    }
                }
            })
            ?.clickCallBack = (object :
                VideoClickCallBack {
                override fun onShare( videoInfo: VideoDetailBean) {
                    BCVideoSDK.instance.videoCallbackListener?.onShare(requireActivity(),
                        VideoShareParams(
                            videoId = videoInfo.video_id,
                            videoInfo.episode_no.toInt()
                        )
                    )
                }

                override fun onFastGo() {

                }

                override fun onBack() {
                    ActivityMessenger.finish(this@VideoRecommYkFragment)
                }

                override fun onCollect(videoInfo: VideoDetailBean) {}

                override fun onLike(videoInfo: VideoDetailBean) {}

                override fun onViewAll( videoInfo: VideoDetailBean) {
                    // Pauses before navigating and reads the fragment's videoDetail, not the
                    // videoInfo argument; a null last_episode_no becomes 0.
                    videoPlayer?.pause()
                    BCVideoSDK.instance.jumpVideoDetailList(this@VideoRecommYkFragment,
                        VideoDetailParams(
                            video_id = videoDetail!!.video_id,
                            videoDetail?.last_episode_no ?: 0
                        )
                    )
                }
            })

        // A null video_app_id is passed as -1.
        videoPlayer?.playWithFileId(
            TXPlayInfoParams(
                videoDetail?.video_app_id ?: -1,
                videoDetail?.tcplayer_file_id,
                videoDetail?.tcplayer_sign
            )
        )
    }

    /**
     * 暂停视频
     */
    fun pauseVideo() {
        videoPlayer?.pause()
    }

    /**
     * 恢复视频
     */
    fun resumeVideo() {
        videoPlayer?.resume()
    }

    /**
     * 切换当前视频
     */
    fun setCurrentVideoDetail(selectVideoInfo: VideoDetailBean ) {
        // Before onCreateView, videoPlayer is null and every safe call below is skipped, so only
        // videoDetail changes and onViewCreated later plays the new video.
        videoDetail = selectVideoInfo
        videoPlayer?.stop()
        // Stored on the player first because the chain below plays from playInfo.
        videoPlayer?.playInfo = TXPlayInfoParams(
            videoDetail?.video_app_id ?: -1,
            videoDetail?.tcplayer_file_id,
            videoDetail?.tcplayer_sign
        )
        videoPlayer?.initVideoInform(videoDetail!!)
            ?.setVideoPlayerCallBack(object : VideoPlayerObserver {
                override fun onPlayPrepare() {
                    if (isVisibles){
                        videoPlayer?.resume()
                    }
                }
            })?.playWithFileId(videoPlayer?.playInfo!!)

    }

}

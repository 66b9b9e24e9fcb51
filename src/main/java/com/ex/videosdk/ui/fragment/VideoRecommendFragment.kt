/*
 * Hosts a recommended video as a page whose player is configured and started in initView with
 * autoplay on. The bean comes from initSmartFragmentData, which must run before initView because
 * recommendData is lateinit. onPause pauses the player, while onResume leaves it paused.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle

import com.ex.videosdk.base.adapter.viewpage2.interf.SmartFragmentImpl
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.databinding.EvsFragmentVideoRecomBinding
import com.ex.videosdk.ui.viewmodel.VideoViewModel
import com.tencent.rtmp.TXPlayInfoParams

class VideoRecommendFragment :
    BaseFragment<EvsFragmentVideoRecomBinding, VideoViewModel>(), SmartFragmentImpl<VideoDetailBean> {

    /**
     * Reading it before initSmartFragmentData sets it throws UninitializedPropertyAccessException.
     */
    lateinit var recommendData: VideoDetailBean

    override fun createObserver() {
    }

    override fun isNavigation(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A null video_app_id is sent to the player as -1.
        viewBinding.playRecommend
            .initVideoInform(recommendData) //设置视频相关信息
            .setAutoPlayer(true) //是否自动播放
            .playWithFileId(
                TXPlayInfoParams(
                    recommendData.video_app_id ?: -1,
                    recommendData.tcplayer_file_id,
                    recommendData.tcplayer_sign
                )
            ) //设置播放地址
    }

    override fun lazyLoadData() {
    }

    override fun initData() {
    }


    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    override fun onPause() {
        super.onPause()
        viewBinding.playRecommend.pause()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun initSmartFragmentData(bean: VideoDetailBean) {
        recommendData = bean
    }

}

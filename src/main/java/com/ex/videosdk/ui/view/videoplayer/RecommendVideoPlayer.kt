/*
 * Renders a recommended video's details onto a player built on VideoSDKBasePlayer, using its
 * content and bottom bindings. The host calls initVideoInform first. That call stores the bean in
 * videoInfo and routes collect, like and view-all taps to clickCallBack. After handling onCollect
 * or onLike, the host calls setCollect or setLike to redraw the icon and adjust the count kept in
 * videoInfo. hideAllWidget and showAllWidget only control the pause icon.
 */
package com.ex.videosdk.ui.view.videoplayer

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.ex.videosdk.R
import com.ex.videosdk.base.appViewModel
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.constant.VideoConfigConstant
import com.ex.videosdk.databinding.EvsLayoutVideoBaseBottomBinding
import com.ex.videosdk.databinding.EvsLayoutVideoRecommendCententBinding
import com.ex.videosdk.databinding.EvsLayoutVideoRecommendTopBinding
import com.ex.videosdk.ext.setDrawablesIcon
import com.ex.videosdk.ext.view.setTextEx
import com.ex.videosdk.ext.view.visible
import com.ex.videosdk.ext.view.visibleOrGone
import com.talledor.common.util.formatToTenThousand

class RecommendVideoPlayer : VideoSDKBasePlayer<EvsLayoutVideoRecommendCententBinding, EvsLayoutVideoRecommendTopBinding, EvsLayoutVideoBaseBottomBinding> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Holds the bean last passed to initVideoInform, and setCollect and setLike read and update
     * its counts, so they rely on that call coming first.
     */
    var videoInfo: VideoDetailBean = VideoDetailBean()

    /**
     * When the controls are hidden, the pause icon stays shown unless the state is PLAYING.
     */
    override fun hideAllWidget() {
        vbRoot.ivPause.visibleOrGone(mCurrentPlayState != PlayerState.PLAYING)
    }

    /**
     * Returns the player itself so setup calls can be chained.
     */
    fun initVideoInform(data: VideoDetailBean): RecommendVideoPlayer {
        videoInfo = data
        vbContent.tvVideoContentTitle.setTextEx(data.video_title.toString()).setDrawablesIcon(10, 10, 1, R.mipmap.icon_right_white)
        // When recommend_material_id is above zero, an empty string takes the episode number's
        // place, while a null or non-positive id passes episode_no.
        vbContent.tvVideoContentIntroduction.setText(
            data.introduce, if (data.recommend_material_id?.let { it > 0 } == true) "" else data.episode_no, data.video_total.toString()
        )
        vbContent.tvVideoContentCollect.setDrawablesIcon(25, 25, 2, if (data.is_favorites == 1) R.mipmap.icon_collect else R.mipmap.icon_uncollect).setTextEx(formatToTenThousand(data.favorites_count)).setOnClickListener { clickCallBack?.onCollect(data) }
        vbContent.tvVideoContentLike.setDrawablesIcon(25, 25, 2, if (data.is_like == 1) R.mipmap.icon_like else R.mipmap.icon_dislike).setTextEx(formatToTenThousand(data.like_count)).setOnClickListener { clickCallBack?.onLike(data) }
        vbContent.btnVideoContentViewAll.setOnClickListener { clickCallBack?.onViewAll(data) }
        // A tap on the title runs whatever click handler the introduction view holds.
        vbContent.tvVideoContentTitle.setOnClickListener { vbContent.tvVideoContentIntroduction.callOnClick() }
        // The lowest bit of the SDK flags enables showing the registration number
        if (!TextUtils.isEmpty(data.wx_registration_number) && appViewModel.config.value?.flags?.and(VideoConfigConstant.FLAGS_SHOW_WX_REGISTRATION_NUMBER) == VideoConfigConstant.FLAGS_SHOW_WX_REGISTRATION_NUMBER) {
            vbBottom.tvWxRegistrationNumber.text = data.wx_registration_number
            vbBottom.tvWxRegistrationNumber.visible()
        } else {
            // The text is cleared as well as hidden, so no earlier number stays in the view.
            vbBottom.tvWxRegistrationNumber.text = ""
            vbBottom.tvWxRegistrationNumber.visibleOrGone(false)
        }
        return this
    }

    override fun showAllWidget() {
        vbRoot.ivPause.visible()
    }

    /**
     * Each call moves the stored count one step from its current value: with favorites_count 10,
     * true shows formatToTenThousand(11.0) and stores 11, while false shows 9.0 and stores 9.
     */
    fun setCollect(isCollect: Boolean) {
        vbContent.tvVideoContentCollect.setDrawablesIcon(25, 25, 2, if (isCollect) R.mipmap.icon_collect else R.mipmap.icon_uncollect).setTextEx(formatToTenThousand(if (isCollect) videoInfo.favorites_count + 1.0 else videoInfo.favorites_count - 1.0))
        videoInfo.favorites_count = (if (isCollect) videoInfo.favorites_count + 1.0 else videoInfo.favorites_count - 1.0).toInt()
    }

    /**
     * Works like setCollect, but on like_count and the like icons.
     */
    fun setLike(isLike: Boolean) {
        vbContent.tvVideoContentLike.setDrawablesIcon(25, 25, 2, if (isLike) R.mipmap.icon_like else R.mipmap.icon_dislike).setTextEx(formatToTenThousand(if (isLike) videoInfo.like_count + 1.0 else videoInfo.like_count - 1.0))
        videoInfo.like_count = (if (isLike) videoInfo.like_count + 1.0 else videoInfo.like_count - 1.0).toInt()
    }
}

/*
 * Implements a detail-page video player view on top of VideoSDKBasePlayer, with content, top and
 * bottom view bindings. init wires taps on the player surface and the two unlock buttons.
 * initVideoInform fills the title, introduction, collect, like, share and registration-number
 * views from a VideoDetailBean and keeps that bean in videoInfo. setCollect and setLike later
 * change its counts locally. Every user action is forwarded to clickCallBack, and the
 * showAllWidget and hideAllWidget overrides only act while the state is PLAYING.
 */
package com.ex.videosdk.ui.view.videoplayer

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.appViewModel
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.constant.VideoConfigConstant
import com.ex.videosdk.databinding.EvsLayoutVideoBaseBottomBinding
import com.ex.videosdk.databinding.EvsLayoutVideoDetailListTopBinding
import com.ex.videosdk.databinding.EvsLayoutVideoRecommendCententBinding
import com.ex.videosdk.ext.setDrawablesIcon
import com.ex.videosdk.ext.util.getResourcesDra
import com.ex.videosdk.ext.util.getResourcesString
import com.ex.videosdk.ext.view.gone
import com.ex.videosdk.ext.view.invisible
import com.ex.videosdk.ext.view.setTextEx
import com.ex.videosdk.ext.view.visible
import com.talledor.common.util.formatToTenThousand
import java.lang.reflect.InvocationTargetException

/**
Descrpiton : 详情播放器
 */
@Suppress("MemberVisibilityCanBePrivate", "ProtectedInFinal", "KDocUnresolvedReference")
class DetailVideoPlayer : VideoSDKBasePlayer<EvsLayoutVideoRecommendCententBinding, EvsLayoutVideoDetailListTopBinding, EvsLayoutVideoBaseBottomBinding> {

    /**
     * Holds the same bean object last passed to initVideoInform, not a copy, so count changes made
     * by setCollect and setLike are also seen by the bean handed to onCollect and onLike.
     */
    var videoInfo = VideoDetailBean()

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    constructor(context: Context) : super(context)
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle)
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAtr: Int, defStyleAttr: Int) : super(context, attributeSet, defStyleAtr, defStyleAttr)

    //region 公用方法

    @SuppressLint("SetTextI18n")
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    override fun init(context: Context?) {
        // After the base init, the top bar gets a top margin of half the shared home header
        // height, or 0 when that value is null; a 120 px header gives a 60 px margin.
        super.init(context)
        (vbTop.root.layoutParams as FrameLayout.LayoutParams).setMargins(0, (appViewModel.homeHeadHeight.value ?: 0) / 2, 0, 0)
        // The context parameter is nullable but is dereferenced with !! here, so init must receive
        // a non-null context.
        vbContent.btnVideoContentViewAll.setTextEx(context!!.getString(com.ex.videosdk.R.string.selections)).setBackground(context.getResourcesDra(com.ex.videosdk.R.drawable.bg_change_color_100dp))
        // A tap on the player surface reveals the controls and restarts the auto-dismiss timer
        // only while playing; in any other state the tap does nothing.
        vbRoot.root.setOnClickListener {
            // 未播放状态中不显示、隐藏 各个控件
            if (mCurrentPlayState == PlayerState.PLAYING) {
                showAllWidget()
                startDismissControlViewTimer()
            }
        }
        // Both unlock buttons only forward to clickCallBack, so nothing happens when no callback
        // is set.
        vbContent.btnAuto.setOnClickListener {
            clickCallBack?.onClickBtnAuto()
        }
        vbContent.btnToPayment.setOnClickListener {
            clickCallBack?.onClickBtnPayment()
        }
    }

    /**
     * Returns this so calls can be chained; call it before setCollect or setLike, since those read
     * counts from videoInfo.
     */
    open fun initVideoInform(data: VideoDetailBean): DetailVideoPlayer {
        videoInfo = data
        vbTop.apply {
            back.setOnClickListener {
                clickCallBack?.onBack()
            }
            tvFastGo.setDrawablesIcon(10, 10, 0, com.ex.videosdk.R.mipmap.icon_fast_go_white)
                .setOnClickListener {
                    clickCallBack?.onFastGo()
                }
        }
        vbContent.apply {
            tvVideoContentTitle.setTextEx(data.video_title.toString()).setDrawablesIcon(10, 10, 1, com.ex.videosdk.R.mipmap.icon_right_white)
            tvVideoContentIntroduction.setText(
                data.introduce,
                data.episode_no,
                data.video_total.toString()
            )
            // Only is_favorites == 1 shows the collected icon; any other value shows the
            // uncollected one, and the count text goes through formatToTenThousand.
            tvVideoContentCollect.setDrawablesIcon(25, 25, 2, if (data.is_favorites == 1) com.ex.videosdk.R.mipmap.icon_collect else com.ex.videosdk.R.mipmap.icon_uncollect)
                .setTextEx(formatToTenThousand(data.favorites_count.toDouble()))
                .setOnClickListener {
                    clickCallBack?.onCollect(data)
                }
            tvVideoContentLike.setDrawablesIcon(25, 25, 2, if (data.is_like == 1) com.ex.videosdk.R.mipmap.icon_like else com.ex.videosdk.R.mipmap.icon_dislike)
                .setTextEx(formatToTenThousand(data.like_count.toDouble()))
                .setOnClickListener {
                    clickCallBack?.onLike(data)
                }
            // The share view is shown only when bit 0x40 of the SDK flags is set; otherwise its
            // visibility is left as it was. A null share image or text in the SDK config falls
            // back to the built-in icon and string.
            if (BCVideoSDK.instance.mFlags and 0x40 == 0x40) {
                tvVideoContentShare.visible()
                val img = BCVideoSDK.instance.mVideoSdkConfig.videoShareImg ?: com.ex.videosdk.R.mipmap.icon_share
                val text = BCVideoSDK.instance.mVideoSdkConfig.videoShareText ?: context.getResourcesString(com.ex.videosdk.R.string.share)
                tvVideoContentShare.setDrawablesIcon(25, 25, 2, img).setTextEx(text).setOnClickListener {
                    clickCallBack?.onShare(data)
                }
            }
            btnVideoContentViewAll.setOnClickListener {
                clickCallBack?.onViewAll(data)
            }
        }
        // The registration number is shown only when it is non-empty and the config flags contain
        // FLAGS_SHOW_WX_REGISTRATION_NUMBER; a null config or null flags leaves the view
        // untouched.
        if (!TextUtils.isEmpty(data.wx_registration_number)) {
            // 设置合规号
            if (appViewModel.config.value?.flags != null && appViewModel.config.value!!.flags!! and VideoConfigConstant.FLAGS_SHOW_WX_REGISTRATION_NUMBER == VideoConfigConstant.FLAGS_SHOW_WX_REGISTRATION_NUMBER) {
                vbBottom.tvWxRegistrationNumber.text = data.wx_registration_number
                vbBottom.tvWxRegistrationNumber.visible()
            }
        }
        return this
    }

    /**
     *  展示视频基础信息
     */
    open fun showVideoBaseInfo() {
        vbContent.btnVideoContentViewAll.visible()
        vbContent.tvVideoContentIntroduction.visible()
        vbContent.tvVideoContentTitle.visible()
    }

    /**
     * 隐藏视频基础信息
     */
    open fun hideVideoBaseInfo() {
        // Uses invisible, unlike hideBack, so these views keep their layout space while hidden.
        vbContent.btnVideoContentViewAll.invisible()
        vbContent.tvVideoContentIntroduction.invisible()
        vbContent.tvVideoContentTitle.invisible()
    }

    /**
     * 展示返回键
     */
    open fun showBack() {
        vbTop.back.visible()
    }

    /**
     * 隐藏返回键
     */
    open fun hideBack() {
        vbTop.back.gone()
    }

    /**
     * 是否自动消失全部控件
     */
    open fun setAutoDismissAllWidget(isAutoDismiss: Boolean) {
        mAutoDismissAllWidget = isAutoDismiss
    }

    /**
     * 设置 试看提示文字
     */
    open fun setTrySeeTipText(text: String) {
        vbContent.tvTrySeeTip.text = text
    }

    /**
     * 锁屏 信息
     */
    open fun showLockInfo(lockStyleFlag: Int = LOCK_STYLE_FLAG_AUTO_BTN_SHOW) {
        // The auto button needs both bit 2 and bit 4, and the payment button needs bit 1. For
        // example, flag 6 shows the auto button with count 5, flag 1 shows payment with its text
        // set to 5, and flag 7 shows both but leaves the payment text unchanged. Buttons shown
        // here stay visible until hideLockInfo hides all three.
        vbContent.llButtons.visible()
        if (lockStyleFlag and LOCK_STYLE_FLAG_AUTO_BTN_SHOW == LOCK_STYLE_FLAG_AUTO_BTN_SHOW && lockStyleFlag and LOCK_STYLE_FLAG_INCENTIVE_PRIORITY == LOCK_STYLE_FLAG_INCENTIVE_PRIORITY) {
            setBtnAutoText(5)
            vbContent.btnAuto.visible()
        }

        if (lockStyleFlag and LOCK_STYLE_FLAG_PAYMENT_BTN_SHOW == LOCK_STYLE_FLAG_PAYMENT_BTN_SHOW) {
            if (lockStyleFlag and LOCK_STYLE_FLAG_INCENTIVE_PRIORITY != LOCK_STYLE_FLAG_INCENTIVE_PRIORITY) {
                setBtnPaymentText(5)
            }
            vbContent.btnToPayment.visible()
        }
    }

    /**
     * 隐藏锁屏信息
     */
    open fun hideLockInfo() {
        vbContent.llButtons.gone()
        vbContent.btnAuto.gone()
        vbContent.btnToPayment.gone()
    }

    /**
     * 设置自动购买按钮文字
     */
    open fun setBtnAutoText(num: Int) {
        // format(num) fills the placeholder in the string resource; showLockInfo always passes 5.
        vbContent.btnAuto.text = context.getResourcesString(com.ex.videosdk.R.string.try_see_adv_unlock).format(num)
    }

    /**
     * 设置购买按钮文字
     */
    open fun setBtnPaymentText(num: Int) {
        vbContent.btnToPayment.text = context.getResourcesString(com.ex.videosdk.R.string.try_see_payment_unlock).format(num)
    }

    /**
     * 设置收藏
     */
    open fun setCollect(isCollectd: Boolean) {
        // Adds or subtracts one from the stored count, updates the icon and text, then saves the
        // result. A count of 9999 with true shows the formatted 10000 and stores 10000. Two calls
        // with true add two, because neither the current state nor is_favorites is checked.
        val result = if (isCollectd) (videoInfo.favorites_count.toDouble() + 1) else (videoInfo.favorites_count.toDouble() - 1)
        vbContent.tvVideoContentCollect.setDrawablesIcon(25, 25, 2, if (isCollectd) com.ex.videosdk.R.mipmap.icon_collect else com.ex.videosdk.R.mipmap.icon_uncollect)
            .setTextEx(formatToTenThousand(if (isCollectd) (videoInfo.favorites_count.toDouble() + 1) else (videoInfo.favorites_count.toDouble() - 1)))
        videoInfo.favorites_count = result.toInt()
    }


    /**
     * 设置喜欢
     */
    open fun setLike(isLike: Boolean) {
        // Works the same way as setCollect, but on like_count and the like icons.
        val result = if (isLike) (videoInfo.like_count.toDouble() + 1) else (videoInfo.like_count.toDouble() - 1)
        vbContent.tvVideoContentLike.setDrawablesIcon(25, 25, 2, if (isLike) com.ex.videosdk.R.mipmap.icon_like else com.ex.videosdk.R.mipmap.icon_dislike)
            .setTextEx(formatToTenThousand(if (isLike) (videoInfo.like_count.toDouble() + 1) else (videoInfo.like_count.toDouble() - 1)))
        videoInfo.like_count = result.toInt()
    }

    /**
     * Showing is passed to the base only while playing; in other states the controls are left as
     * they are.
     */
    override fun showAllWidget() {
        if (mCurrentPlayState == PlayerState.PLAYING) {
            super.showAllWidget()
        }
    }

    /**
     * Hiding is likewise gated on PLAYING, so controls shown before playback stopped are not
     * hidden by this call.
     */
    override fun hideAllWidget() {
        if (mCurrentPlayState == PlayerState.PLAYING) {
            super.hideAllWidget()
        }
    }

    /**
     * Only the five exact speed constants change the label; ONE shows the double_speed string. Any
     * other value keeps the previous label, yet the rate is still applied to the player.
     */
    open fun setFastGoText(speed: Float) {
        when (speed) {
            ONE -> vbTop.tvFastGo.setTextEx(context.getResourcesString(R.string.double_speed)).setDrawablesIcon(10, 10, 0, R.mipmap.icon_fast_go_white)
            ONE_TOW_FIVE -> vbTop.tvFastGo.setTextEx("1.25X").setDrawablesIcon(10, 10, 0, R.mipmap.icon_fast_go_white)
            ONE_FIVE -> vbTop.tvFastGo.setTextEx("1.5X").setDrawablesIcon(10, 10, 0, R.mipmap.icon_fast_go_white)
            TOW -> vbTop.tvFastGo.setTextEx("2.0X").setDrawablesIcon(10, 10, 0, R.mipmap.icon_fast_go_white)
            ZERO_FIVE -> vbTop.tvFastGo.setTextEx("0.75X").setDrawablesIcon(10, 10, 0, R.mipmap.icon_fast_go_white)
        }
        txVodPlayer.setRate(speed)
    }

    //endregion

    companion object {
        /**
         * Playback speeds matched by setFastGoText; ZERO_FIVE is 0.75.
         */
        const val ONE = 1f
        const val ONE_TOW_FIVE = 1.25f
        const val ONE_FIVE = 1.5f
        const val TOW = 2f
        const val ZERO_FIVE = 0.75f

        /**
         * Bit flags for showLockInfo, combined with or; for example, 2 or 4 gives 6.
         */
        const val LOCK_STYLE_FLAG_PAYMENT_BTN_SHOW = 1
        const val LOCK_STYLE_FLAG_AUTO_BTN_SHOW = 2
        // 激励优先
        const val LOCK_STYLE_FLAG_INCENTIVE_PRIORITY = 4
    }
}

/*
 * Shows one episode in a player page. The episode arrives as JSON in the arguments, is parsed in
 * onCreate, and then drives the player setup in initView. Locked episodes get a child mask
 * fragment and a five-second countdown. After the countdown the mask covers the player and
 * playback pauses, until a listener callback or a global status event unlocks it. Player events go
 * to the SDK callback listener with 2 as the source value, and the position saved on pause lets
 * onPlayPrepare seek back. The shared flags isVisibles, advMastIsShow and isNeedRemoveAdvMask
 * decide whether playback resumes and when the mask is removed.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.appViewModel
import com.ex.videosdk.base.eventViewModel
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.constant.VideoConfigConstant
import com.ex.videosdk.dao.VideoInformDaoEntity
import com.ex.videosdk.databinding.EvsDialogFollowCancelBinding
import com.ex.videosdk.databinding.EvsFragmentVideoDetailBinding
import com.ex.videosdk.domain.qce.open.VideoEndParams
import com.ex.videosdk.domain.qce.open.VideoShareParams
import com.ex.videosdk.domain.qce.open.VideoStateParams
import com.ex.videosdk.ext.util.jsonToBean
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.gone
import com.ex.videosdk.ext.view.load
import com.ex.videosdk.ext.view.visible
import com.ex.videosdk.ui.view.videoplayer.VideoClickCallBack
import com.ex.videosdk.ui.view.videoplayer.VideoPlayerObserver
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.util.ActivityMessenger
import com.ex.videosdk.util.RoomVideoUtils
import com.ex.videosdk.veiw.xpop.CenterPopupViewEx
import com.ex.videosdk.veiw.xpop.XPopup
import com.ex.videosdk.veiw.xpop.core.BasePopupView
import com.tencent.rtmp.TXPlayInfoParams
import com.talledor.common.util.LogUtils
import com.talledor.common.util.toJson
import kotlinx.coroutines.launch

class VideoDetailFragment : BaseFragment<EvsFragmentVideoDetailBinding, HomeVideoViewModel>(),
    VideoPlayerObserver {

    companion object {
        /**
         * Stores the bean as JSON under the "videoDetail" key. onCreate and the unlock callbacks
         * use the same key, so these strings must stay in step.
         */
        fun newInstance(videoDetail: VideoDetailBean): VideoDetailFragment {
            val fragment = VideoDetailFragment()
            val bundle = Bundle()
            bundle.putString("videoDetail", toJson(videoDetail))
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Parsed in onCreate. Later code such as initView's videoDetail!! and the lazy mask fragment
     * assumes it is non-null by then.
     */
    var videoDetail: VideoDetailBean? = null

    /**
     * Set true in onResume and false in onPause, onStop and pauseVideo. It gates resuming in
     * onPlayPrepare and doPlayerResume, and decides whether a closed mask is removed now or on the
     * next resume.
     */
    var isVisibles = false

    /**
     * True while the mask covers the player. resumeVideo refuses to resume a locked episode while
     * it holds, and onPlayProgress uses it so the mask is shown only once.
     */
    var advMastIsShow = false

    /**
     * Last rate given to setFastGoText, held until the fragment is resumed and it can be applied.
     */
    private var mRate = 0f

    private var roomVideoInfo: VideoInformDaoEntity? = null

    /**
     * Built on first access from videoDetail, so it must not be touched before onCreate has parsed
     * the arguments.
     */
    internal val advMaskFragment by lazy {
        VideoAdvMaskFragment.newInstance(videoDetail!!)
    }

    /**
     * Set when the mask's close callback arrives while the fragment is not visible, so that
     * onResume performs the removal later.
     */
    var isNeedRemoveAdvMask = false


    /**
     * Only the FLAGS_IS_FIRST_SHOW bit is used, so the registration number is shown at most once
     * per fragment instance.
     */
    private var mFlags = 0

    /**
     * Last countdown value written to a button. Starting at 5 means total 0 gives dSecond 5 and no
     * write, while total 1 gives 4 and updates the text.
     */
    private var prevShowSecond = 5L
    private val FLAGS_IS_FIRST_SHOW = 1 shl 0

    override fun isNavigation(): Boolean = true

    /**
     * Built once and kept across dismissals because isDestroyOnDismiss is false, which is why
     * onDestroyView destroys it explicitly.
     */
    private val dialogFollowCancel: BasePopupView by lazy {
        val view = EvsDialogFollowCancelBinding.inflate(layoutInflater)
        val dialog = CenterPopupViewEx(requireContext(), view.root)
        view.btnCancel.clickNoRepeat {
            dialog.dismiss()
        }
        view.btnConfirm.clickNoRepeat {
            /* 用户点击确定后，再去取消当前剧集收藏 */
            mViewModel.setVideoSetFavorites(videoDetail?.video_id.toString(), "", "2")
            dialog.dismiss()
        }
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(true)
            .asCustom(dialog)
    }

    /**
     * All three observers are bound to viewLifecycleOwner and filter on this fragment's own
     * episode, because the view models they listen to are shared.
     */
    override fun createObserver() {
        mViewModel.liveDataSetLikeChangeEvent.observe(viewLifecycleOwner, Observer {
            videoDetail?.let { detail ->
                if (mViewModel.likeVideoId == detail.video_id && mViewModel.likeEpisodeNo == detail.episode_no) {
                    viewBinding.playerDetail.setLike(mViewModel.isLike)
                }
            }
        })
        mViewModel.liveDataSetCollectChangeEvent.observe(viewLifecycleOwner, Observer {
            videoDetail?.let { detail ->
                if (mViewModel.likeVideoId == detail.video_id) {
                    videoDetail?.is_favorites = if (mViewModel.isLike) 1 else 0
                    viewBinding.playerDetail.setCollect(mViewModel.isLike)
                }
            }
        })
        appViewModel.videoStatusChangeEvent.observe(viewLifecycleOwner, Observer {
            videoDetail?.let { data ->
                if (data.is_lock == 1) {
                    // The local unlock record is checked again here. If this locked episode is now
                    // unlocked, the mask is hidden and the controls hidden by showAdvMask and
                    // initView are restored.
                    if (mViewModel.checkEpisodeLocalIsUnLock(data.video_id, data.episode_no)) {
                        data.is_lock = 0
                        if (advMastIsShow) {
                            advMastIsShow = false
                            advMaskFragment.hide()
                        }
                        viewBinding.playerDetail.showBack()
                        viewBinding.playerDetail.hideLockInfo()
                        viewBinding.playerDetail.setAutoDismissAllWidget(true)
                        viewBinding.playerDetail.showVideoBaseInfo()
                        viewBinding.playerDetail.showAllWidget()
                    }
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Built from the primary signature, with -1 when the app id is missing. onReTry rebuilds
        // it with tcplayer_sign_264.
        viewBinding.playerDetail.playInfo = (
            TXPlayInfoParams(
                videoDetail?.video_app_id ?: -1,
                videoDetail?.tcplayer_file_id,
                videoDetail?.tcplayer_sign
            )
        )
        // Auto play is off, so playback only starts through resume calls that check visibility and
        // the mask state.
        viewBinding.playerDetail.setAutoPlayer(false)
        viewBinding.playerDetail.setFastGoText(mViewModel.detailVideoRate)

        videoDetail?.let { detail ->
            if (detail.is_lock == 1) {
                // A local unlock record overrides the server's is_lock, so an episode unlocked
                // earlier does not get the mask again.
                if (mViewModel.checkEpisodeLocalIsUnLock(detail.video_id, detail.episode_no)) {
                    detail.is_lock = 0
                }
                if (detail.is_lock == 1) {
                    advMaskFragment.setListener(object : VideoAdvMaskFragment.VideoAdvMaskListener {

                        override fun onBack() {
                            ActivityMessenger.finish(this@VideoDetailFragment)
                        }

                        override fun onRewardSuccess() {
                            detail.is_lock = 0
                            advMastIsShow = false
                            requireActivity().runOnUiThread {
                                // Writes the unlocked state back into the arguments, so a
                                // recreated fragment parses is_lock 0 in onCreate and skips the
                                // mask.
                                arguments?.putString("videoDetail", toJson(detail))
                                viewBinding.playerDetail.hideLockInfo()
                            }
                        }

                        // On payment the mask is removed and playback resumes at once.
                        // onRewardSuccess only clears the lock and hides the lock info, leaving
                        // the mask in place.
                        override fun onPaymentSuccess() {
                            detail.is_lock = 0
                            advMastIsShow = false
                            requireActivity().runOnUiThread {
                                arguments?.putString("videoDetail", toJson(detail))
                                viewBinding.playerDetail.hideLockInfo()
                                childFragmentManager.beginTransaction()
                                    .remove(advMaskFragment)
                                    .commit()
                                viewBinding.playerDetail.showBack()
                                viewBinding.playerDetail.resume()
                                viewBinding.playerDetail.setAutoDismissAllWidget(true)
                                viewBinding.playerDetail.showAllWidget()
                            }
                        }

                        override fun onADCloseSuccess() {
                            requireActivity().runOnUiThread {
                                viewBinding.playerDetail.showBack()
                                viewBinding.playerDetail.resume()
                                viewBinding.playerDetail.setAutoDismissAllWidget(true)
                                viewBinding.playerDetail.showAllWidget()
                                // The removal is committed only while visible; otherwise it is
                                // left to onResume through isNeedRemoveAdvMask.
                                if (isVisibles) {
                                    childFragmentManager.beginTransaction()
                                        .remove(advMaskFragment)
                                        .commit()
                                } else {
                                    isNeedRemoveAdvMask = true
                                }
                            }
                        }
                    })
                    // commitAllowingStateLoss avoids the exception a plain commit throws once the
                    // fragment's state has been saved.
                    childFragmentManager.beginTransaction().replace(R.id.videoAdvMask, advMaskFragment)
                        .commitAllowingStateLoss()
                    // Controls stay on screen while the episode is locked; the unlock paths turn
                    // auto-dismiss back on.
                    viewBinding.playerDetail.setAutoDismissAllWidget(false)
                }
            }
        }
        viewBinding.playerDetail.initVideoInform(videoDetail!!)
            .setVideoPlayerCallBack(this@VideoDetailFragment)
            .clickCallBack = (object : VideoClickCallBack {

                override fun onBack() {
                    ActivityMessenger.finish(this@VideoDetailFragment)
                }

                override fun onCollect(videoInfo: VideoDetailBean) {
                    /* 如果当前剧集已经收藏，则需要弹框提示才可以取消 */
                    if (videoDetail != null && videoDetail?.is_favorites == 1) {
                        dialogFollowCancel.show()
                    } else {
                        mViewModel.setVideoSetFavorites(videoInfo.video_id.toString(), "", "2")
                    }
                }

                override fun onLike(videoInfo: VideoDetailBean) {
                    // A like sends "1" with the episode number, while collect calls send "" and
                    // "2".
                    mViewModel.setVideoSetFavorites(videoInfo.video_id.toString(), videoInfo.episode_no, "1")
                }

                override fun onFastGo() {
                    // The empty string only serves as a trigger; the value posted carries no data.
                    mViewModel.videoDetailRateClick.value = ""
                }

                override fun onViewAll(videoInfo: VideoDetailBean) {
                    mViewModel.videoDetailViewAllClick.value = ""
                }

                override fun onShare(videoInfo: VideoDetailBean) {
                    BCVideoSDK.instance.videoCallbackListener?.onShare(
                        requireActivity(), VideoShareParams(
                            videoInfo.video_id,
                            videoInfo.episode_no.toInt()
                        )
                    )
                }

                override fun onClickBtnPayment() {
                    // The payment and auto buttons open the mask straight away with types 128 and
                    // 256, without waiting for the countdown; onPlayProgress opens it with the
                    // default 0.
                    showAdvMask(128)
                }

                override fun onClickBtnAuto() {
                    showAdvMask(256)
                }
            })
        viewBinding.playerDetail.playWithFileId(viewBinding.playerDetail.playInfo)
        videoDetail?.let { detail ->
            if (detail.is_lock == 1) {
                // Builds a bit set for showLockInfo. With is_iap 1 and is_iaa 1, it is 1 or 2 = 3
                // when launch_type is 1, and 1 or 6 = 7 otherwise. If neither flag is set it falls
                // back to 2.
                var type = 0
                if (detail.is_iap == 1 || BCVideoSDK.instance.mDebug == 1) {
                    type = type or 1
                }
                if (detail.is_iaa == 1) {
                    type = if (appViewModel.config.value?.launch_type == 1) {
                        type or 2
                    } else {
                        type or 6
                    }
                }
                if (type == 0) {
                    type = 2
                }
                viewBinding.playerDetail.showLockInfo(type)
                // Keeps the controls hidden if the mask is already showing.
                if (advMastIsShow) {
                    viewBinding.playerDetail.hideAllWidget()
                }
            }
        }
    }

    override fun lazyLoadData() {
        // Registers this fragment again as the player callback whenever the base class triggers
        // the lazy load.
        viewBinding.playerDetail.setVideoPlayerCallBack(this@VideoDetailFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsed before any view exists, so initView, the observers and the lazy mask fragment all
        // see the bean.
        videoDetail = jsonToBean(
            arguments?.getString("videoDetail") ?: "",
            VideoDetailBean::class.java
        )
    }

    override fun onDestroyView() {
        // Both calls run before super.onDestroyView, while the view and its binding still exist.
        dialogFollowCancel.destroy()
        viewBinding.playerDetail.stop()
        super.onDestroyView()
    }

    private fun insertPlayerInform() {
        videoDetail?.let {
            // Stores the position under the user id, video id and episode number; playSeekTo reads
            // it back with the same three keys.
            val entity = VideoInformDaoEntity(
                it.video_id.toLong(),
                BCVideoSDK.instance.userId,
                viewBinding.playerDetail.currentTime.toLong(),
                it.episode_no.toInt(),
                ""
            )
            RoomVideoUtils.insertVideoData(entity)
        }
    }

    override fun onPause() {
        // The position is saved before the visibility flag is cleared and before the base class
        // pauses.
        insertPlayerInform()
        isVisibles = false
        super.onPause()
    }

    override fun onPauseClick() {
        super.onPauseClick()
    }

    override fun onPlayBegin(type: String?) {
        super.onPlayBegin(type)
    }

    override fun onPlayClick() {
        super.onPlayClick()
        // The key takes the form "videoId_episodeNo", for example "12_3". Playing again clears
        // that episode's play-end mark.
        val key = "${videoDetail?.video_id}_${videoDetail?.episode_no}"
        if (eventViewModel.recommendVideoIsPlayEndMap.contains(key)) {
            eventViewModel.recommendVideoIsPlayEndMap.remove(key)
        }
    }

    override fun onPlayEvtEnd() {
        // Raises the shared end flag, then reports the end with source 2 and the episode's lock
        // state.
        eventViewModel.detailVideoIsPlayEnd.value = true
        BCVideoSDK.instance.videoCallbackListener?.onEnd(
            VideoEndParams(
                2,
                videoDetail?.video_id,
                videoDetail?.video_title,
                videoDetail?.recommend_material_id,
                videoDetail?.episode_no,
                videoDetail?.is_lock
            )
        )
    }

    override fun onPlayInit() {
        super.onPlayInit()
    }

    override fun onPlayLoading() {
        super.onPlayLoading()
    }

    override fun onPlayPause() {
        super.onPlayPause()
        BCVideoSDK.instance.videoCallbackListener?.onPlayPause(
            VideoStateParams(
                2,
                videoDetail?.video_id,
                videoDetail?.episode_no,
                videoDetail?.video_title,
                videoDetail?.recommend_material_id,
                videoDetail?.is_lock
            )
        )
    }

    override fun onPlayPrepare() {
        // The cover stays up until the player is prepared; onReTry shows it again.
        viewBinding.ivCover.gone()
        if (isVisibles) {
            viewBinding.playerDetail.resume()
        }
        playSeekTo()
    }

    private fun playSeekTo() {
        // Returns null when nothing was stored; missing ids fall back to 0.
        roomVideoInfo = RoomVideoUtils.findVideoByVideoIdAndEpisodesNoData(
            BCVideoSDK.instance.userId,
            (videoDetail?.video_id ?: 0).toLong(),
            videoDetail?.episode_no?.toInt() ?: 0
        )
        roomVideoInfo?.let {
            // Seeks only when the stored episode is positive and equal to the current one. For
            // example, stored 3 with episode_no "3" seeks to the saved currentTime.
            if (it.episodesNo > 0 && it.episodesNo == videoDetail?.episode_no?.toInt()) {
                viewBinding.playerDetail.seekTo(it.currentTime.toInt())
            }
        }
    }

    override fun onPlayProgress(total: Long, duration: Long, playable: Long) {
        BCVideoSDK.instance.videoCallbackListener?.onPlayProgress(
            2,
            total,
            duration,
            playable
        )
        videoDetail?.let { detail ->
            if (detail.is_lock == 1) {
                // While locked, total up to 5 drives the countdown: total 2 writes 3 to a button,
                // once. Past 5 the mask opens, and advMastIsShow stops it from opening twice.
                if (total > 5L) {
                    if (!advMastIsShow) {
                        showAdvMask()
                    }
                } else {
                    val dSecond = 5L - total
                    if (dSecond != prevShowSecond) {
                        prevShowSecond = dSecond
                        // launch_type decides whether the payment button or the auto button shows
                        // the countdown.
                        if (appViewModel.config.value?.launch_type == 1) {
                            viewBinding.playerDetail.setBtnPaymentText(dSecond.toInt())
                        } else {
                            viewBinding.playerDetail.setBtnAutoText(dSecond.toInt())
                        }
                    }
                }
            }
        }
        super.onPlayProgress(total, duration, playable)
    }

    private fun showAdvMask(type: Int = 0) {
        // The flag is set first, so resumeVideo and later progress ticks treat the mask as up; the
        // pause comes last.
        advMastIsShow = true
        advMaskFragment.show(type)
        viewBinding.playerDetail.hideBack()
        viewBinding.playerDetail.hideLockInfo()
        viewBinding.playerDetail.hideAllWidget()
        viewBinding.playerDetail.pause()
    }

    private fun doPlayerResume() {
        // Resumes only when the player is not already playing and the fragment is visible, and
        // resumeVideo still checks the lock state.
        if (!viewBinding.playerDetail.isPlaying && isVisibles) {
            resumeVideo()
        }
    }

    override fun onPlayResume() {
        super.onPlayResume()
        BCVideoSDK.instance.videoCallbackListener?.onPlayResume(
            VideoStateParams(
                2,
                videoDetail?.video_id,
                videoDetail?.episode_no,
                videoDetail?.video_title,
                videoDetail?.recommend_material_id,
                videoDetail?.is_lock
            )
        )
    }

    override fun onPlayStop() {
        super.onPlayStop()
    }

    override fun onReTry() {
        viewBinding.ivCover.visible()
        // A retry happens only when the alternate signature exists; otherwise the error is logged
        // and the cover stays visible.
        if (!TextUtils.isEmpty(videoDetail?.tcplayer_sign_264)) {
            viewBinding.playerDetail.playInfo = (
                TXPlayInfoParams(
                    videoDetail?.video_app_id ?: -1,
                    videoDetail?.tcplayer_file_id,
                    videoDetail?.tcplayer_sign_264
                )
            )
            viewBinding.playerDetail.playWithFileId(viewBinding.playerDetail.playInfo)
            doPlayerResume()
        } else {
            LogUtils.errorInfo("tcplayer_sign_264 is null")
        }
    }

    override fun onResume() {
        super.onResume()
        isVisibles = true
        // Completes a mask removal that was deferred while the fragment was hidden.
        if (isNeedRemoveAdvMask) {
            childFragmentManager.beginTransaction()
                .remove(advMaskFragment)
                .commit()
        }
        if (!TextUtils.isEmpty(videoDetail?.wx_registration_number)) {
            if (appViewModel.config.value?.flags != null) {
                val flags: Int = appViewModel.config.value?.flags!!
                // The setting's bit must be present in the config flags, and mFlags keeps the
                // number from showing more than once.
                if ((flags and VideoConfigConstant.FLAGS_SHOW_WX_REGISTRATION_NUMBER) == VideoConfigConstant.FLAGS_SHOW_WX_REGISTRATION_NUMBER) {//是否显示备案号，0； 不显示 1：显示
                    if ((mFlags and FLAGS_IS_FIRST_SHOW) != FLAGS_IS_FIRST_SHOW) {
                        mFlags = mFlags or FLAGS_IS_FIRST_SHOW
                        viewBinding.playerDetail.showRegistrationNumber()
                        // After 5000 ms the number is hidden. withResumed postpones this until the
                        // fragment is resumed again, and drops it if the lifecycle is destroyed
                        // first.
                        loadingDelay(5000L) {
                            lifecycleScope.launch {
                                withResumed {
                                    viewBinding.playerDetail.hideRegistrationNumber()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Pauses on stop, so playback halts whenever the page leaves the screen.
        viewBinding.playerDetail.pause()
        isVisibles = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.ivCover.load(videoDetail?.episode_img ?: "")
    }

    fun pauseVideo() {
        // Clearing isVisibles also stops onPlayPrepare and doPlayerResume from starting playback
        // until onResume sets it again.
        isVisibles = false
        viewBinding.playerDetail.pause()
    }

    fun resumeVideo() {
        // An unlocked episode always resumes. A locked one resumes only while the mask is down,
        // and a null videoDetail never resumes.
        if (videoDetail?.is_lock == 0 ||
            (videoDetail?.is_lock == 1 && !advMastIsShow)
        ) {
            viewBinding.playerDetail.resume()
        }
    }

    fun doSetFastGoText() {
        viewBinding.playerDetail.setFastGoText(mRate)
    }

    /**
     * 设置快进速率
     */
    fun setFastGoText(rate: Float) {
        // The rate is stored first and applied by doSetFastGoText once the fragment reaches
        // RESUMED.
        mRate = rate
        lifecycleScope.launch {
            withResumed {
                doSetFastGoText()
            }
        }
    }
}

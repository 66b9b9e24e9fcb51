/*
 * Plays one recommended video inside a swipeable feed, taking its VideoDetailBean as JSON in the
 * arguments that newInstance writes and onCreate reads back. onViewCreated turns autoplay off,
 * installs player and click callbacks and starts loading; playback only begins from onPlayPrepare
 * when the page is visible and the home screen's current fragment is Recommend. The isVisibles
 * flag, set by onResume and cleared by onPause, onStop and pauseVideo, gates every automatic
 * resume. Like and favorite taps go through the view model, and its LiveData events update the
 * bean, the player icons and the SDK callback listener. setCurrentVideoDetail swaps in another
 * video and rebuilds the player callbacks.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import androidx.lifecycle.withResumed
import vallelio.app.cone.log.AppLog
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.appViewModel
import com.ex.videosdk.base.eventViewModel
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.constant.VideoConfigConstant
import com.ex.videosdk.dao.VideoInformDaoEntity
import com.ex.videosdk.databinding.EvsDialogFollowCancelBinding
import com.ex.videosdk.databinding.EvsFragmentVideoRecommBinding
import com.ex.videosdk.domain.qce.open.VideoDetailParams
import com.ex.videosdk.domain.qce.open.VideoEndParams
import com.ex.videosdk.domain.qce.open.VideoShareParams
import com.ex.videosdk.domain.qce.open.VideoStateParams
import com.ex.videosdk.ext.util.getScreenWidth
import com.ex.videosdk.ext.util.jsonToBean
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.gone
import com.ex.videosdk.ext.view.load
import com.ex.videosdk.ext.view.visible
import com.ex.videosdk.ui.PageParamCons
import com.ex.videosdk.ui.view.videoplayer.VideoClickCallBack
import com.ex.videosdk.ui.view.videoplayer.VideoPlayerObserver
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.util.ActivityMessenger
import com.ex.videosdk.util.RoomVideoUtils
import com.ex.videosdk.util.ToastUtil
import com.ex.videosdk.veiw.xpop.CenterPopupViewEx
import com.ex.videosdk.veiw.xpop.XPopup
import com.ex.videosdk.veiw.xpop.core.BasePopupView
import com.tencent.rtmp.TXPlayInfoParams
import com.talledor.common.util.LogUtils
import com.talledor.common.util.toJson
import kotlinx.coroutines.launch

class VideoRecommFragment : BaseFragment<EvsFragmentVideoRecommBinding, HomeVideoViewModel>() {
    /**
     * Bit in mFlags marking that the registration number has already been shown; once set it is
     * never cleared for this instance.
     */
    private val FLAGS_IS_FIRST_SHOW = 0x01
    companion object {
        /**
         * Stores the bean as JSON under "videoDetail" and the position under "recommendPosition";
         * onCreate reads exactly these keys, so both sides must change together.
         */
        fun newInstance(
            position:Int,
            videoDetail: VideoDetailBean
        ): VideoRecommFragment {
            val args = Bundle()
            val fragment = VideoRecommFragment()
            args.putString("videoDetail", videoDetail.toJson())
            args.putInt("recommendPosition", position)
            fragment.arguments = args
            return fragment
        }
    }
    private var mFlags = 0

    private var position = 0
    private var videoDetail: VideoDetailBean? = null

    /**
     * Only ever set to true, so the auto-next toast appears at most once per fragment instance,
     * shared by both player observers.
     */
    private var isShowToast = false

    /**
     * Built lazily on first use; isDestroyOnDismiss(false) keeps the same popup for every show, so
     * onDestroyView destroys it explicitly.
     */
    private val dialogFollowCancel: BasePopupView by lazy {
        EvsDialogFollowCancelBinding.inflate(layoutInflater).run {
            CenterPopupViewEx(requireContext(), this.root).run {
                btnCancel.clickNoRepeat {
                    dismiss()
                }
                btnConfirm.clickNoRepeat {
                    //这里取消关注
                    mViewModel.setVideoSetFavorites(videoDetail?.video_id.toString(),"","2")
                    dismiss()
                }
                XPopup.Builder(requireContext())
                    .isDestroyOnDismiss(false)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(true) //背景阴影
                    .asCustom(this)
            }
        }
    }

    override fun createObserver() {
        // The selected detail is shared across pages, so only the page whose video_id matches
        // refreshes its player info.
        appViewModel.selectVideoDetail.observe(viewLifecycleOwner) {
            if (videoDetail?.video_id == it.video_id) {
                viewBinding.playerRecommend.initVideoInform(it)
            }
        }
        // Applies only when the view model's likeVideoId is this page's video; isLike becomes
        // is_like as 1 or 0, goes to the SDK listener, then to the player icon.
        mViewModel.liveDataSetLikeChangeEvent.observe(viewLifecycleOwner, Observer {
            videoDetail?.run {
                if (mViewModel.likeVideoId == video_id) {
                    is_like = if (mViewModel.isLike) 1 else 0
                    BCVideoSDK.instance.videoCallbackListener?.onLikeChangeEvent(mViewModel.isLike)

                    viewBinding.playerRecommend.setLike(mViewModel.isLike)
                }
            }
        })
        // Reads isLike and likeVideoId as the favorite result; the built-in toast shows only when
        // the listener is absent or returns false, so a true return suppresses it.
        mViewModel.liveDataSetCollectChangeEvent.observe(viewLifecycleOwner, Observer {
            videoDetail?.run {
                if (mViewModel.likeVideoId == video_id) {
                    is_favorites = if (mViewModel.isLike) 1 else 0
                    val result =  BCVideoSDK.instance.videoCallbackListener?.onCollectChangeEvent(mViewModel.isLike)
                    if (result==null||!result){
                        if (mViewModel.isLike){
                            ToastUtil.show(resources.getString(R.string.like_success_tip))
                        }else{
                            ToastUtil.show(resources.getString(R.string.cancel_like_success_tip))
                        }
                    }
                    viewBinding.playerRecommend.setCollect(mViewModel.isLike)
                }
            }
        })
    }

    /**
     * Resumes only a stopped player, so callers may invoke it whether or not playback is running.
     */
    private fun doPlayerResume() {
        if (!viewBinding.playerRecommend.isPlaying){
            viewBinding.playerRecommend.resume()
        }
    }


    /**
     * Last saved-progress record found by playSeekTo; replaced on every call, null when nothing
     * was stored.
     */
    private var roomVideoInfo: VideoInformDaoEntity? = null


    /**
     * Looks up saved progress by user, video and episode, with a missing id or episode falling
     * back to 0; seeks only when a record exists, otherwise playback keeps its current position.
     */
    private fun playSeekTo() {
        roomVideoInfo = RoomVideoUtils.findVideoByVideoIdAndEpisodesNoData(
            BCVideoSDK.instance.getUserId(),
            videoDetail?.video_id?.toLong() ?: 0,
            videoDetail?.episode_no?.toInt() ?: 0
        )
        AppLog.e("y7k", "playSeekTo:${roomVideoInfo==null} ")
        roomVideoInfo?.run {
            viewBinding.playerRecommend.seekTo(currentTime.toInt())
        }
    }
    /**
     * Reads through viewBinding, so it must only be called while the view exists.
     */
    fun getCurrentTime() = viewBinding.playerRecommend.currentTime

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onViewCreated dereferences videoDetail with !!, so the arguments must carry a parsable
        // bean, as newInstance provides.
        position = arguments?.getInt("recommendPosition", 0) ?: 0
        videoDetail =
            jsonToBean(arguments?.getString("videoDetail") ?: "", VideoDetailBean::class.java)
    }

    override fun isNavigation() = false
    override fun lazyLoadData() {
    }

    /**
     * True from onResume until onPause, onStop or pauseVideo; checked before each automatic resume
     * in the player callbacks.
     */
    private var isVisibles = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With autoplay off, playWithFileId below only loads the video; onPlayPrepare decides
        // whether it starts.
        viewBinding.playerRecommend.setAutoPlayer(false)
        // The observer closures read the videoDetail field when each callback fires, so after
        // setCurrentVideoDetail they report the new video.
        viewBinding.playerRecommend.initVideoInform(videoDetail!!).setVideoPlayerCallBack(object :
            VideoPlayerObserver{
            override fun onPlayPause() {
                super.onPlayPause()
                BCVideoSDK.instance.videoCallbackListener?.onPlayPause(
                    VideoStateParams(1,videoDetail?.video_id,videoDetail?.episode_no,videoDetail?.video_title,videoDetail?.recommend_material_id,videoDetail?.is_lock)
                )
            }

            override fun onPlayResume() {
                super.onPlayResume()
                BCVideoSDK.instance.videoCallbackListener?.onPlayResume(
                        VideoStateParams(1,videoDetail?.video_id,videoDetail?.episode_no,videoDetail?.video_title,videoDetail?.recommend_material_id,videoDetail?.is_lock)
                )
            }

            override fun onPlayProgress(playTime: Long, duration: Long, playableDuration: Long) {
                // Fires on an exact two-unit gap: with duration 120 and playTime 118 the toast
                // shows, while a report skipping from 117 to 119 never triggers it.
                if (duration-playTime==2L&&!isShowToast){
                    ToastUtil.show(resources.getString(R.string.automatically_play_next_episode))
                    isShowToast =true
                }
                BCVideoSDK.instance.videoCallbackListener?.onPlayProgress(
                   1,playTime,duration,playableDuration
                )
            }

            override fun onPlayEvtEnd() {
                // Publishes the end on the shared event model as well as to the SDK listener.
                eventViewModel.recommendVideoIsPlayEnd.value = true
                BCVideoSDK.instance.videoCallbackListener?.onEnd(
                    VideoEndParams(1,videoDetail?.video_id,videoDetail?.video_title,videoDetail?.recommend_material_id,videoDetail?.episode_no)
                )
            }

            // Shows the cover again and reloads with tcplayer_sign_264 instead of the
            // tcplayer_sign used for the first load; without that signature it only logs.
            override fun onReTry() {
                viewBinding.ivCover.visible()
                if (!TextUtils.isEmpty(videoDetail?.tcplayer_sign_264)){
                    viewBinding.playerRecommend.playInfo = (
                        TXPlayInfoParams(
                            videoDetail?.video_app_id ?: -1,
                            videoDetail?.tcplayer_file_id,
                            videoDetail?.tcplayer_sign_264 ?: null
                        )
                    )
                    viewBinding.playerRecommend.playWithFileId(viewBinding.playerRecommend.playInfo)
                    // An explicit resume only happens while the page is visible. doPlayerResume
                    // afterwards is also limited to a visible page.
                    if (!viewBinding.playerRecommend.isPlaying){
                        if (isVisibles){
                            viewBinding.playerRecommend.resume()
                        }

                    }
                    if (isVisibles){
                        doPlayerResume()
                    }
                }else{
                    LogUtils.errorInfo("tcplayer_sign_264 is null")
                }


            }
            // Hides the cover once the video is ready; a preloaded page that is off-screen or
            // under another home tab stays paused.
            override fun onPlayPrepare() {
                viewBinding.ivCover.gone()
                if (isVisibles&&appViewModel.homeCurrentFragment == PageParamCons.FragmentName.Recommend){
                    resumeVideo()
                }

            }
        }).clickCallBack = (object :VideoClickCallBack{
            // Fast-forward taps are ignored on this page.
            override fun onFastGo() {
            }
            override fun onBack() {
                ActivityMessenger.finish(this@VideoRecommFragment)
            }
            // A positive recommend_material_id replaces the episode as model id and switches type
            // to "4": material id 37 sends "37" with "4", while null or 0 sends episode_no with
            // "1".
            override fun onLike(videoInfo: VideoDetailBean) {
                var model_id= videoInfo.episode_no
                var type="1"
                val requirementID = videoInfo.recommend_material_id
                if (requirementID != null && requirementID > 0){
                    model_id = requirementID.toString()
                    type="4"
                }
               mViewModel.setVideoSetFavorites(videoInfo.video_id.toString(),model_id,type)
            }

            // Decides from this page's stored is_favorites rather than the passed bean; a
            // favorited video needs confirmation in the dialog, otherwise the request goes out
            // directly.
            override fun onCollect(videoInfo: VideoDetailBean) {
               if (videoDetail?.is_favorites==1){
                   //取消收藏
                   dialogFollowCancel.show()
               }else{
                   // 收藏
                   mViewModel.setVideoSetFavorites(videoInfo.video_id.toString(),"","2")
               }
            }

            override fun onShare(videoInfo: VideoDetailBean) {
                BCVideoSDK.instance.videoCallbackListener?.onShare(requireActivity(),
                    VideoShareParams(videoInfo.video_id,videoInfo.episode_no.toInt())
                )
            }

            // Reports a material click with the current playback time only for a positive material
            // id, and pauses first so this page does not keep playing behind the detail list.
            override fun onViewAll(videoInfo: VideoDetailBean) {
                val materialId = videoInfo.recommend_material_id
                if (materialId != null && materialId > 0 ){
                    mViewModel.setMaterialClick(materialId,viewBinding.playerRecommend.currentTime.toInt())
                }
                viewBinding.playerRecommend.pause()
                BCVideoSDK.instance.jumpVideoDetailList(this@VideoRecommFragment, VideoDetailParams(
                    videoDetail!!.video_id,videoDetail?.last_episode_no ?: 0
                ),true)

            }
        })
        // The first load signs with tcplayer_sign; a missing app id becomes -1.
        viewBinding.playerRecommend.playWithFileId(TXPlayInfoParams(
            videoDetail?.video_app_id ?: -1,videoDetail?.tcplayer_file_id,videoDetail?.tcplayer_sign
        ))
        // The cover stays visible over the player until onPlayPrepare hides it.
        viewBinding.ivCover.load(videoDetail?.episode_img ?: "",getScreenWidth(mActivity))
    }

    override fun onResume() {
        super.onResume()
        isVisibles = true
        // The registration number shows only when the video has one and the config flags are
        // present with the FLAGS_SHOW_WX_REGISTRATION_NUMBER bit set.
        if (!TextUtils.isEmpty(videoDetail?.wx_registration_number)&&appViewModel.config.value?.flags!=null&&(appViewModel.config.value?.flags!! and VideoConfigConstant.FLAGS_SHOW_WX_REGISTRATION_NUMBER) == VideoConfigConstant.FLAGS_SHOW_WX_REGISTRATION_NUMBER){
            // The mFlags bit limits the display to the first resume of this instance.
            if (mFlags and FLAGS_IS_FIRST_SHOW != FLAGS_IS_FIRST_SHOW){
                mFlags = mFlags or FLAGS_IS_FIRST_SHOW
                viewBinding.playerRecommend.showRegistrationNumber()
                loadingDelay(5000) {
                    lifecycleScope.launch {
                        // The hide waits for a resumed lifecycle, so if the page is paused when
                        // the 5000 delay ends, hiding happens on its next resume.
                        lifecycle.withResumed {
                            viewBinding.playerRecommend.hideRegistrationNumber()
                        }
                    }
                }
            }
        }
    }

    /**
     * Pausing only clears visibility; the player itself is paused in onStop.
     */
    override fun onPause() {
        isVisibles = false
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        viewBinding.playerRecommend.pause()
        isVisibles = false
    }
    override fun onDestroyView() {
        // Stops playback before the view goes, and destroys the dialog kept alive by
        // isDestroyOnDismiss(false).
        viewBinding.playerRecommend!!.stop()
        dialogFollowCancel.destroy()
        super.onDestroyView()
    }

    /**
     * Clears visibility at once so pending prepare or retry callbacks do not restart playback,
     * then pauses once the lifecycle is at least CREATED.
     */
    fun pauseVideo(){
        isVisibles = false
        // 暂停视频播放
        lifecycleScope.launch {
            lifecycle.withCreated {
                viewBinding.playerRecommend.pause()
            }
        }
    }
    /**
     * Resumes once the lifecycle is at least CREATED, then seeks to any saved position; it does
     * not set isVisibles, which stays under onResume's control.
     */
    fun resumeVideo(){
        // 启动视频播放
        lifecycleScope.launch {
            lifecycle.withCreated {
                viewBinding.playerRecommend.resume()
            }
        }
        playSeekTo()
    }
    /**
     * Replaces the page's video, signs with tcplayer_sign as the first load does, installs a fresh
     * observer and starts loading; clickCallBack is left as it is and reads the same videoDetail
     * field.
     */
    fun setCurrentVideoDetail(selectVideoInfo: VideoDetailBean) {
        videoDetail = selectVideoInfo
        viewBinding.playerRecommend.playInfo = (
            TXPlayInfoParams(
                videoDetail?.video_app_id ?: -1,
                videoDetail?.tcplayer_file_id,
                videoDetail?.tcplayer_sign
            )
        )
        viewBinding.playerRecommend.initVideoInform(videoDetail!!).setVideoPlayerCallBack(object : VideoPlayerObserver{
            override fun onPlayPause() {
                super.onPlayPause()
                BCVideoSDK.instance.videoCallbackListener?.onPlayPause(
                    VideoStateParams(1,videoDetail?.video_id,videoDetail?.episode_no,videoDetail?.video_title,videoDetail?.recommend_material_id,videoDetail?.is_lock)
                )
            }

            override fun onPlayResume() {
                super.onPlayResume()
                BCVideoSDK.instance.videoCallbackListener?.onPlayResume(
                    VideoStateParams(1,videoDetail?.video_id,videoDetail?.episode_no,videoDetail?.video_title,videoDetail?.recommend_material_id,videoDetail?.is_lock)
                )
            }

            override fun onPlayProgress(playTime: Long, duration: Long, playableDuration: Long) {
                // Shares isShowToast with the first observer, so a toast already shown for an
                // earlier video is not repeated after a swap.
                if (duration-playTime==2L&&!isShowToast){
                    ToastUtil.show(resources.getString(R.string.automatically_play_next_episode))
                    isShowToast =true
                }
                BCVideoSDK.instance.videoCallbackListener?.onPlayProgress(
                    1,playTime,duration,playableDuration
                )
            }

            override fun onPlayEvtEnd() {
                eventViewModel.recommendVideoIsPlayEnd.value = true
                BCVideoSDK.instance.videoCallbackListener?.onEnd(
                    VideoEndParams(1,videoDetail?.video_id,videoDetail?.video_title,videoDetail?.recommend_material_id,videoDetail?.episode_no)
                )
            }

            override fun onReTry() {
                viewBinding.ivCover.visible()
                // Same retry rule as the first observer, resuming only a visible page.
                if (!TextUtils.isEmpty(videoDetail?.tcplayer_sign_264)){
                    viewBinding.playerRecommend.playInfo = (
                        TXPlayInfoParams(
                            videoDetail?.video_app_id ?: -1,
                            videoDetail?.tcplayer_file_id,
                            videoDetail?.tcplayer_sign_264 ?: null
                        )
                    )
                    viewBinding.playerRecommend.playWithFileId(viewBinding.playerRecommend.playInfo)
                    // A page that is not visible keeps the reloaded video paused until resumeVideo
                    // or onPlayPrepare runs while visible.
                    if (isVisibles){
                        doPlayerResume()
                    }
                }else{
                    LogUtils.errorInfo("tcplayer_sign_264 is null")
                }
            }

            override fun onPlayPrepare() {
                viewBinding.ivCover.gone()
                // Same gate as the first observer: a swapped-in video starts only on a visible
                // page under the Recommend tab.
                if (isVisibles&&appViewModel.homeCurrentFragment == PageParamCons.FragmentName.Recommend){
                    resumeVideo()
                }
            }
        }).playWithFileId(viewBinding.playerRecommend.playInfo)
    }
}

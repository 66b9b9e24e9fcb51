/*
 * Plays a single video episode inside VideoDetailListActivity and handles the player's callbacks
 * and toolbar clicks. initSmartFragmentData must store the episode before initView runs, because
 * initView reads videoDetailData to decide autoplay and to set up the player view. lazyLoadData
 * starts playback with the file id and tcplayer_sign. A retry replays with tcplayer_sign_264
 * instead. onPause and onResume pause and resume the player, and onDestroyView resets it. The
 * playback-speed dialog keeps its selection state in fastGoList, which is shared across every
 * opening of the dialog.
 */
package com.ex.videosdk.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import vallelio.app.cone.log.AppLog
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.ex.videosdk.base.adapter.viewpage2.interf.SmartFragmentImpl
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.bean.SelectFastGoBean
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.databinding.EvsDialogFastGoBinding
import com.ex.videosdk.databinding.EvsFragmentVideoDetailListBinding
import com.ex.videosdk.domain.qce.open.VideoShareParams
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.getDp2px
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.ui.activity.VideoDetailListActivity
import com.ex.videosdk.ui.adapter.AdapterDialogFastGo
import com.ex.videosdk.ui.adapter.GridSpacingItemDecoration
import com.ex.videosdk.ui.view.videoplayer.VideoClickCallBack
import com.ex.videosdk.ui.view.videoplayer.VideoPlayerObserver
import com.ex.videosdk.ui.viewmodel.VideoViewModel
import com.ex.videosdk.util.ActivityMessenger
import com.ex.videosdk.util.ToastUtil
import com.ex.videosdk.veiw.xpop.BottomPopupViewEx
import com.ex.videosdk.veiw.xpop.XPopup
import com.tencent.rtmp.TXPlayInfoParams
import com.talledor.common.util.LogUtils

class VideoDetailListFragment : BaseFragment<EvsFragmentVideoDetailListBinding, VideoViewModel>(),
    SmartFragmentImpl<VideoDetailBean> {


    /**
     * Set again each time onFastGo runs, so the close button and the item click always dismiss the
     * most recently built popup.
     */
    var dialogFastFo: BottomPopupViewEx? = null

    /**
     * Must be set through initSmartFragmentData before initView or lazyLoadData runs; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var videoDetailData: VideoDetailBean

    /**
     * Filled from the host activity in initView, so it is only readable after the view is set up.
     */
    lateinit var recommendVideoInfo: VideoDetailBean

    /**
     * True only when episode_no is exactly "1"; in any other case onPlayPrepare resumes the player
     * itself once it is prepared.
     */
    var isAutoPlay = false //要不要播放


    /**
     * Becomes true in onResume and false in onPause.
     */
    private var mIsVisible = false


    /**
     * Throws ClassCastException if the fragment is hosted by any other activity.
     */
    private val attachActivity: VideoDetailListActivity
        get() = mActivity as VideoDetailListActivity

    /**
     * Five rates, matching the five grid columns in onFastGo, so all of them fit on one row. The
     * same list object is reused by every dialog, so the isSelect flags persist between openings.
     */
    val fastGoList = sequenceOf(
        SelectFastGoBean(0.75F),
        SelectFastGoBean(1.0F),
        SelectFastGoBean(1.25F),
        SelectFastGoBean(1.5F),
        SelectFastGoBean(2.0F)
    ).toMutableList()

    override fun createObserver() {
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }


    override fun initData() {
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        recommendVideoInfo = attachActivity.getRecommendVideoInfo()
        // This is a string comparison, so "1" turns autoplay on, while "01" or "2" leaves it off.
        isAutoPlay = videoDetailData.episode_no == "1"

        viewBinding.playDetail.initVideoInform(videoDetailData)
            .setAutoPlayer(isAutoPlay)
            .setVideoPlayerCallBack(object : VideoPlayerObserver {
                override fun onPlayPrepare() {
                    if (!isAutoPlay) {

                        viewBinding.playDetail.resume()
                    }
                }

                override fun onPlayEvtEnd() {
                }

                override fun onReTry() {
                    // Replays only when the H.264 signature is present; otherwise the error is
                    // logged and nothing is played.
                    if (!TextUtils.isEmpty(videoDetailData.tcplayer_sign_264)) {
                        viewBinding.playDetail.playWithFileId(
                            TXPlayInfoParams(
                                videoDetailData.video_app_id ?: -1,
                                videoDetailData.tcplayer_file_id,
                                videoDetailData.tcplayer_sign_264
                            )
                        )
                        // Resumes only if the player is not already playing and the fragment is
                        // visible.
                        doPlayerResume()

                    } else {

                        LogUtils.errorInfo("tcplayer_sign_264 is null")
                    }

                }
            })
            .clickCallBack = (object : VideoClickCallBack {
                override fun onShare(videoInfo: VideoDetailBean) {
                    BCVideoSDK.instance.videoCallbackListener?.onShare(
                        requireActivity(),
                        VideoShareParams(
                            videoInfo.video_id,
                            videoInfo.episode_no.toInt()
                        )
                    )
                }

                override fun onLike(videoInfo: VideoDetailBean) {
                }

                override fun onCollect(videoInfo: VideoDetailBean) {
                }

                override fun onViewAll(videoInfo: VideoDetailBean) {
                }

                override fun onBack() {
                    ActivityMessenger.finish(this@VideoDetailListFragment)
                }

                override fun onFastGo() {
                    //倍速选择弹窗
                    val space = getDp2px(15)
                    val gridSpacingItemDecoration = GridSpacingItemDecoration(
                        5, space, true
                    )
                    val dialogFastGoBinding =
                        EvsDialogFastGoBinding.inflate(layoutInflater)
                    // The adapter works over fastGoList itself, so changes to isSelect made in the
                    // click handler appear in the grid.
                    val adapterDialogFastGo = AdapterDialogFastGo(fastGoList)
                    dialogFastGoBinding.ivClose.clickNoRepeat {
                        dialogFastFo?.dismiss()
                    }

                    dialogFastGoBinding.recDialogFastGo.init(
                        GridLayoutManager(
                            requireContext(),
                            5
                        ), adapterDialogFastGo
                    )
                    dialogFastGoBinding.recDialogFastGo.addItemDecoration(
                        gridSpacingItemDecoration
                    )

                    adapterDialogFastGo.setOnDebouncedItemClick { adapter, _, position ->
                        viewBinding.playDetail.setFastGoText(adapter.getItem(position)?.rate ?: 1.0F)
                        // Clears every flag first, so the toggle on the next line always sets true
                        // and exactly one rate ends up selected. For example, tapping 1.5 at
                        // position 3 leaves only index 3 marked.
                        fastGoList.forEach { bean -> bean.isSelect = false }
                        fastGoList[position].isSelect = !fastGoList[position].isSelect
                        // Redraws the whole grid, because the previously selected rate could be at
                        // any position.
                        adapter.notifyDataSetChanged()
                        ToastUtil.show(
                            String.format(
                                resources.getString(R.string.switched_playback_speed),
                                adapter.getItem(position)?.rate.toString()
                            )
                        )

                        dialogFastFo?.dismiss()

                    }


                    // Builds a new popup on each call, wrapping the freshly inflated dialog
                    // layout.
                    dialogFastFo = BottomPopupViewEx(
                        requireContext(),
                        dialogFastGoBinding.root
                    )
                    // The popup is not destroyed when dismissed, tapping outside it closes it, and
                    // no dimmed background is shown.
                    XPopup.Builder(requireContext())
                        .isDestroyOnDismiss(false)
                        .dismissOnTouchOutside(true)
                        .hasShadowBg(false)

                        .asCustom(dialogFastFo)
                        .show()
                }
            })


    }

    private fun doPlayerResume() {

        // This checks the Fragment's own isVisible, not mIsVisible.
        if (!viewBinding.playDetail.isPlaying && isVisible) {
            viewBinding.playDetail.resume()
        }

    }


    override fun onPause() {
        super.onPause()
        // Stops playback whenever the fragment leaves the foreground.
        viewBinding.playDetail.pause()
        mIsVisible = false
        AppLog.e(
            "y9k",
            hashCode().toString() + "onPause: " + viewBinding.playDetail.hashCode()
        )


    }

    override fun onResume() {
        super.onResume()
        mIsVisible = true
        // Resumes without checking state on every onResume, including the first one.
        viewBinding.playDetail.resume()
    }

    override fun isNavigation(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppLog.e("y9k", hashCode().toString() + "onAttach: ")
    }

    override fun initSmartFragmentData(bean: VideoDetailBean) {
        // Only stores the bean and touches no views, so it can be called before the view exists.
        videoDetailData = bean

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AppLog.e("y9k", hashCode().toString() + "onCreateView: ")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        AppLog.e("y9k", hashCode().toString() + "onActivityCreated: ")
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        AppLog.e("y9k", hashCode().toString() + "onStart: ")
        super.onStart()



    }


    override fun lazyLoadData() {

        // The first play uses tcplayer_sign, whereas onReTry uses tcplayer_sign_264.
        viewBinding.playDetail.playWithFileId(
            TXPlayInfoParams(
                videoDetailData.video_app_id ?: -1,
                videoDetailData.tcplayer_file_id,
                videoDetailData.tcplayer_sign
            )
        )
    }


    override fun onDestroy() {
        AppLog.e(
            "y9k",
            hashCode().toString() + "onDestroy: " + viewBinding.playDetail.hashCode()
        )
        super.onDestroy()


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLog.e(
            "y9k",
            hashCode().toString() + "onViewCreated: " + viewBinding.playDetail.hashCode()
        )


    }

    override fun onDestroyView() {
        AppLog.e(
            "y9k",
            hashCode().toString() + "onDestroyView: " + viewBinding.playDetail.hashCode()
        )

        //释放视频资源
        viewBinding.playDetail.reset()
        // The parent is called after reset, so viewBinding is still reachable when the player is
        // reset.
        super.onDestroyView()
    }

    override fun onDetach() {

        super.onDetach()
        AppLog.e(
            "y9k",
            hashCode().toString() + "onDetach: " + viewBinding.playDetail.hashCode()
        )


    }

    override fun onStop() {
        AppLog.e(
            "y9k",
            hashCode().toString() + "onStop: " + viewBinding.playDetail.hashCode()
        )



        super.onStop()
    }

    companion object {
        @JvmStatic
        fun newInstance(recommendInfo: String) =
            VideoRecommendFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }


}

/*
 * Plays a series' episodes one per page in a vertical ViewPager2, with ad pages mixed in, and
 * hosts a playback-speed sheet, an episode picker, a bottom banner ad and an optional payment
 * sheet. Start-up runs initView, which logs in first if no SDK config is cached, then doInitView;
 * that parses the intent JSON, sets up the banner and requests the series detail. The detail
 * observer requests the episode list, and the list observer fills the pager and picker lists and
 * jumps to the episode to play. onPageSelected pauses the old page, resumes the new one and moves
 * currentPlayingPosition, which the picker, speed and unlock handlers read. The bit field mFlags
 * is shared by the lifecycle callbacks, the banner close button and the payment steps.
 */
package com.ex.videosdk.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.activity.BaseActivity
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.ex.videosdk.base.appViewModel
import com.ex.videosdk.base.eventViewModel
import com.ex.videosdk.bean.EpisodeTypeBean
import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.bean.SelectFastGoBean
import com.ex.videosdk.bean.TokenBean
import com.ex.videosdk.bean.order.PaymentGoodsBean
import com.ex.videosdk.databinding.EvsActivityVideoDetailListBinding
import com.ex.videosdk.databinding.EvsDialogFastGoBinding
import com.ex.videosdk.databinding.EvsDialogSelectEpisodeBinding
import com.ex.videosdk.domain.dto.BannerAdvInitConfig
import com.ex.videosdk.domain.qce.open.VideoDetailParams
import com.ex.videosdk.domain.qce.open.VideoStartParams
import com.ex.videosdk.ext.getStatusBarHeight
import com.ex.videosdk.ext.statusBarLight
import com.ex.videosdk.ext.util.jsonToBean
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.getDp2px
import com.ex.videosdk.ext.view.gone
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.ext.view.loads
import com.ex.videosdk.ext.view.setTextEx
import com.ex.videosdk.ext.view.visibleOrGone
import com.ex.videosdk.service.IBannerAdvService
import com.ex.videosdk.service.ServiceException
import com.ex.videosdk.service.impl.BannerAdvAdapterServiceImpl
import com.ex.videosdk.service.impl.BaseBannerAdvStrategyServiceImpl
import com.ex.videosdk.service.impl.BidBannerAdvStrategyServiceImpl
import com.ex.videosdk.service.impl.LoopBannerAdvStrategyServiceImpl
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.service.listener.OnCallbackListener
import com.ex.videosdk.ui.adapter.AdapterDialogFastGo
import com.ex.videosdk.ui.adapter.GridSpacingItemDecoration
import com.ex.videosdk.ui.adapter.VideoDetailPagerAdapter
import com.ex.videosdk.ui.adapter.dialog.AdapterEpisodeNo
import com.ex.videosdk.ui.adapter.dialog.AdapterEpisodePageNum
import com.ex.videosdk.ui.fragment.VideoDetailFragment
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.util.ToastUtil
import com.ex.videosdk.veiw.xpop.BottomPopupViewEx
import com.ex.videosdk.veiw.xpop.XPopup
import com.ex.videosdk.veiw.xpop.core.BasePopupView
import com.ex.videosdk.veiw.xpop.interfaces.XPopupCallback
import com.talledor.common.network.base.AppException
import com.talledor.common.util.LogUtils
import kotlinx.coroutines.launch
import unnamed.initLoadService
import unnamed.showLoadFailed

internal class VideoDetailListNewActivity :
    BaseActivity<EvsActivityVideoDetailListBinding, HomeVideoViewModel>() {

    /**
     * Bit field built from the FLAGS_* constants below, set with `or` and cleared with `and
     * inv()`. For example, a screen in the foreground with its banner closed holds 0b1000 or
     * 0b0100 = 0b1100.
     */
    internal var mFlags = 0
    /**
     * Order number captured in doPayment; onResume later passes it to paymentSuccessVerify when
     * the user confirms the payment.
     */
    internal var mPaymentOrderNo: String? = null

    /**
     * Activity handed to doPayment; onResume uses it to host the payment confirm dialog, and it is
     * kept until the next doPayment replaces it.
     */
    private var mPaymentActivity: Activity? = null
    // The payment callback this screen installed, released again in onDestroy.
    private var mPaymentListener: BCVideoSDK.PaymentListener? = null
    var isFromRecommend = false  // 是否从推荐流进入
    /**
     * Pending scroll target for the episode grid, where -1 means none. smoothMoveToPosition stores
     * a target that lies below the last visible item, and the grid's scroll listener consumes it.
     * It starts at 0, so the first idle or dragging event in the grid scrolls to index 0.
     */
    var mPosition: Int = 0  // 当滚动到目标位置时，希望移动的位置
    private var videoDetailJson = ""
    /**
     * Becomes true only after a banner's showAd returns true, so setAdvData does not load a second
     * banner.
     */
    private var isInitAdv = false
    /**
     * Parsed from the intent JSON in doInitView; its video_id drives every detail request, and a
     * last_episode_no of 1 or more picks the starting episode.
     */
    internal var videoDetailBean = VideoDetailParams()
    /**
     * Pager adapter that starts empty and grows through addData in the episode-list observer; its
     * videoDetailList indices are pager positions.
     */
    private val mAdapter: VideoDetailPagerAdapter by lazy {
        VideoDetailPagerAdapter(this, mutableListOf())
    }
    /**
     * Banner currently on screen; setAdvData destroys the old one before replacing it, and
     * onDestroy destroys the last one.
     */
    private var mBannerAdvService: IBannerAdvService? = null
    /**
     * Stays -1 until the first episode page is selected. Ad pages never change it, so while an ad
     * page is showing it still points at the last episode page.
     */
    internal var currentPlayingPosition = -1


    /**
     * Built on the same fastGoList instance, so the isSelect flags that upDataRate writes show up
     * after notifyDataSetChanged.
     */
    internal val adapterFastGo: AdapterDialogFastGo by lazy {
        AdapterDialogFastGo(
            fastGoList
        )
    }
    /**
     * Horizontal row of page-number tabs in the episode dialog; tapping a tab scrolls the episode
     * grid to that tab's group.
     */
    internal val adapterEpisodePageNum: AdapterEpisodePageNum by lazy { AdapterEpisodePageNum() }
    /**
     * Grid of episode numbers in the episode dialog; each item's vpPosition is a pager index.
     */
    private val adapterEpisodeNo: AdapterEpisodeNo by lazy { AdapterEpisodeNo(mutableListOf(), this) }
    /**
     * Tab most recently chosen through selectPageNumRec.
     */
    private var selectPageNum = EpisodeTypeBean("")
    /**
     * Payment sheet for the current order; doPayment destroys and rebuilds it for each order, and
     * onDismiss or the confirm dialog clears it.
     */
    private var mDialogPayment: BasePopupView? = null

    /**
     * A value of 65 checks the paymentMethodAlipay radio button and any other value checks
     * paymentMethodWechat. It is replaced by the checked button's tag, read as an Int.
     */
    internal var mPaymentMethod: Int = 65
    /**
     * Set by the payment sheet's select button. onResume shows the payment confirm dialog only
     * while this bit is set and a payment activity is held, and it clears the bit before showing
     * it.
     */
    internal val FLAGS_WAIT_SHOW_PAYMENT_CONFIRM = 0b0001
    /**
     * Set once the user answers the payment confirm dialog and cleared by each new doPayment.
     * While it is set, the sheet's onDismiss neither cancels the payment nor destroys the sheet.
     */
    private val FLAGS_WAIT_SHOW_PAYMENT_CONFIRM_OPERATED = 0b0010
    /**
     * Set only by bannerAdvClose; once set, onPageSelected stops toggling the banner views and
     * setAdvData does nothing.
     */
    private val FLAGS_CLOSE_BANNER = 0b0100
    /**
     * Set in onResume and cleared in onPause; the install-tip methods read it to tell whether the
     * screen is in the foreground.
     */
    private val FLAGS_VISIBLE = 0b1000

    /**
     * 倍速选项
     */
    internal val fastGoList = mutableListOf(
        SelectFastGoBean(0.75f),
        SelectFastGoBean(1.0f),
        SelectFastGoBean(1.25f),
        SelectFastGoBean(1.5f),
        SelectFastGoBean(2.0f)
    )

    private val dialogFastGo: BasePopupView by lazy {
        var dialogInner: BasePopupView? = null
        val spaceHeight = getDp2px(15)
        val decoration = GridSpacingItemDecoration(5, spaceHeight, true)
        val binding = EvsDialogFastGoBinding.inflate(layoutInflater)

        binding.ivClose.clickNoRepeat {
            dialogInner?.dismiss()
        }
        binding.recDialogFastGo.init(GridLayoutManager(this, 5), adapterFastGo)
        binding.recDialogFastGo.addItemDecoration(decoration)
        // Tapping a rate stores it on the view model, and upDataRate then pushes it to the playing
        // fragment and moves the selection mark.
        adapterFastGo.setOnDebouncedItemClick { _, _, position ->
            dialogInner?.dismiss()
            mViewModel.detailVideoRate = fastGoList[position].rate
            upDataRate()
        }

        dialogInner = BottomPopupViewEx(this, binding.root)
        XPopup.Builder(this).dismissOnTouchOutside(false).hasShadowBg(false)
            .asCustom(dialogInner)
    }

    /**
     * Built once on first use; because of isDestroyOnDismiss(false) the same view is shown again
     * each time. The title is read only at build time, so later title changes do not reach the
     * dialog.
     */
    private val dialogEpisode: BasePopupView by lazy {
        val binding = EvsDialogSelectEpisodeBinding.inflate(layoutInflater)
        val ex = BottomPopupViewEx(this, binding.root)

        binding.ivClose.clickNoRepeat {
            ex.dismiss()
        }

        binding.tvTitle.setTextEx(mViewModel.liveDataVideoDetail.value?.video_title ?: "")

        val layoutManager = LinearLayoutManager(this)
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        binding.recDialogSelectPageNum.init(layoutManager, adapterEpisodePageNum)

        val spaceHeight = getDp2px(15) // 选集列表的间距
        val decoration = GridSpacingItemDecoration(6, spaceHeight, true)
        binding.recDialogSelectEpisode.init(GridLayoutManager(this, 6), adapterEpisodeNo)

        // Second step of a far scroll. When smoothMoveToPosition targets an item below the last
        // visible one, it stores the target in mPosition. Once scrolling stops or the user drags,
        // this listener resets mPosition to -1 and calls again with the saved value. Example:
        // target 40 with items 0..17 visible first scrolls 40 toward the top, then the repeat call
        // finds 40 visible and aligns it 10dp below the top.
        adapterEpisodeNo.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_DRAGGING -> {
                        if(mPosition != -1) {
                            val targetPosition = mPosition
                            mPosition = -1
                            smoothMoveToPosition(adapterEpisodeNo.recyclerView, targetPosition)
                        }
                    }
                }
            }
        })

        binding.recDialogSelectEpisode.addItemDecoration(decoration)

        // Not destroyed on dismiss, so onDestroy releases it explicitly.
        XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .dismissOnTouchOutside(true).hasShadowBg(false)
            .asCustom(ex)
    }

    /**
     * 关闭底部 banner 广告，之后不再显示
     */
    internal fun bannerAdvClose() {
        // onPageSelected and setAdvData both test this bit, so a banner callback that arrives late
        // cannot make the views visible again.
        mFlags = mFlags or FLAGS_CLOSE_BANNER // 防止广告缓存回调处理后的数据显示
        viewBinding.layoutVideoDetailAdvClose.gone()
        viewBinding.layoutVideoDetailAdv.gone()
    }


    companion object {
        private var bannerAdvAdapterService: BannerAdvAdapterServiceImpl? = null
    }

    /**
     * Registers every LiveData observer; the detail, list and picker observers together form the
     * loading chain described above.
     */
    override fun createObserver() {
        mViewModel.apply {

            // 点赞事件
            liveDataSetLikeChangeEvent.observe(this@VideoDetailListNewActivity) {
                // Runs on each like change. The loaded detail's count changes only when the liked
                // video and episode match the current ones. Example: like_count 10 with isLike
                // true becomes 11 and is_like becomes 1.
                val selectVideoDetail = appViewModel.selectVideoDetail.value
                if (mViewModel.likeVideoId == videoDetailBean.video_id &&
                    mViewModel.likeEpisodeNo == liveDataVideoDetail.value?.episode_no
                ) {
                    // Uses !!, so the series detail must already be loaded when a like result for
                    // this video arrives.
                    liveDataVideoDetail.value!!.apply {
                        like_count = if (mViewModel.isLike) like_count + 1 else like_count - 1
                        is_like = if (mViewModel.isLike) 1 else 0
                    }
                }
                // 处理推荐流点赞同步问题
                if (selectVideoDetail != null &&
                    selectVideoDetail.video_id == mViewModel.likeVideoId &&
                    mViewModel.likeEpisodeNo == liveDataVideoDetail.value?.episode_no
                ) {
                    selectVideoDetail.apply {
                        is_like = liveDataVideoDetail.value!!.is_like
                        like_count = liveDataVideoDetail.value!!.like_count
                    }
                }
                // 如果从推荐流进来，需要更新推荐流的数据
                if (isFromRecommend) {
                    // Setting the same object again makes observers of selectVideoDetail on the
                    // feed side receive the updated values.
                    appViewModel.selectVideoDetail.value = selectVideoDetail
                }
                // Tells the host app about the like change, if it registered a callback listener.
                BCVideoSDK.instance.videoCallbackListener?.onLikeChangeEvent(mViewModel.isLike)
            }

            liveDataSetCollectChangeEvent.observe(this@VideoDetailListNewActivity) {
                // The new favorite state is taken from mViewModel.isLike, which counts up or down
                // and sets is_favorites to 1 or 0.
                if (mViewModel.likeVideoId == videoDetailBean.video_id) {
                    liveDataVideoDetail.value!!.apply {
                        favorites_count = if (mViewModel.isLike) favorites_count + 1 else favorites_count - 1
                        is_favorites = if (mViewModel.isLike) 1 else 0
                    }
                    // Resets the auto-favorite counter, so the auto-favorite at five viewed
                    // episodes counts from this point.
                    appViewModel.episodeNoNum.value = 0
                    eventViewModel.videoDetailCollect.value = mViewModel.isLike
                    // The host may take over the feedback: a true return skips the toast, while
                    // false or no listener shows it.
                    val isCustomLike = BCVideoSDK.instance.videoCallbackListener?.onCollectChangeEvent(mViewModel.isLike)
                    if (isCustomLike != true) {
                        if (mViewModel.isLike) {
                            ToastUtil.show(resources.getString(R.string.like_success_tip))
                        } else {
                            ToastUtil.show(resources.getString(R.string.cancel_like_success_tip))
                        }
                    }


                    // 处理下滑刷新，局部刷新问题。
                    for (detailBean in mAdapter.videoDetailList) {
                        if (!detailBean.isAdv && mViewModel.likeVideoId == detailBean.video_id && mViewModel.liveDataVideoDetail.value != null) {
                            detailBean.is_favorites = mViewModel.liveDataVideoDetail.value!!.is_favorites
                            detailBean.favorites_count = mViewModel.liveDataVideoDetail.value!!.favorites_count
                        }
                    }
                }
                // 处理推荐流收藏同步问题
                val selectVideoDetail = appViewModel.selectVideoDetail.value
                // Mirrors the favorite state onto the recommend feed's selected item, and
                // republishes it only when this screen was opened from that feed.
                if (selectVideoDetail != null &&
                    mViewModel.likeVideoId == selectVideoDetail.video_id &&
                    mViewModel.liveDataVideoDetail.value != null
                ) {
                    selectVideoDetail.apply {
                        is_favorites = mViewModel.liveDataVideoDetail.value!!.is_favorites
                        favorites_count = mViewModel.liveDataVideoDetail.value!!.favorites_count
                    }
                    // 如果从推荐流进来，需要更新推荐流的数据
                    if (isFromRecommend) {
                        appViewModel.selectVideoDetail.value = selectVideoDetail
                    }
                }
            }

            // Each time the series detail arrives, the cover image is loaded and the episode list
            // for that video_id is requested.
            liveDataVideoDetail.observe(this@VideoDetailListNewActivity) {
                viewBinding.ivCover.loads(it.logo_img)
                getVideoDetailList(true, liveDataVideoDetail.value!!.video_id)
            }

            // 统计期数
            appViewModel.episodeNoNum.observe(this@VideoDetailListNewActivity) {
                // 播放到第 5 集时，未收藏则自动收藏
                if (it == 5) {
                    if (mViewModel.liveDataVideoDetail.value?.is_favorites == 0) {
                        mViewModel.setVideoSetFavorites(videoDetailBean.video_id.toString(), "", "2")
                    }
                }
            }

            // Runs when the episode list arrives. On success, series-level fields from the loaded
            // detail are copied onto each episode before it is added to the pager. The !! reads
            // need that detail to be loaded.
            liveDataVideoDetailList.observe(this@VideoDetailListNewActivity) {
                loadsir.showSuccess()

                if (it.isSuccess && it.listData.isNotEmpty()) {
                    it.listData.forEach { videoDetail ->
                        videoDetail.video_title = mViewModel.liveDataVideoDetail.value?.video_title ?: ""
                        videoDetail.introduce = mViewModel.liveDataVideoDetail.value?.introduce ?: ""
                        videoDetail.video_total = mViewModel.liveDataVideoDetail.value?.video_total ?: 0
                        videoDetail.is_favorites = mViewModel.liveDataVideoDetail.value?.is_favorites ?: 0
                        videoDetail.favorites_count = mViewModel.liveDataVideoDetail.value?.favorites_count ?: 0
                        videoDetail.is_iaa = mViewModel.liveDataVideoDetail.value!!.is_iaa
                        videoDetail.is_iap = mViewModel.liveDataVideoDetail.value!!.is_iap
                        videoDetail.wx_registration_number = mViewModel.liveDataVideoDetail.value!!.wx_registration_number
                        mAdapter.addData(videoDetail)
                    }

                    // 绑定集数按钮数据
                    mAdapter.videoDetailList.forEachIndexed { index, videoDetail ->
                        if (!videoDetail.isAdv) {
                            videoDetail.viewPagerPosition = index
                            videoNoAdvList.add(videoDetail)
                        }
                    }

                } else {
                    loadsir.showLoadFailed()
                }

                // The picker lists are rebuilt on both success and failure, from the view model's
                // own episode data.
                adapterEpisodePageNum.submitList(getVideoPageList())
                adapterEpisodeNo.submitList(getVideoNoList())

                // Picks the episode to start on as a title string. The detail's last_episode_no is
                // the default, and the intent's value overrides it when it is 1 or more. Example:
                // detail 3 and intent 7 give "7".
                var s = liveDataVideoDetail.value?.last_episode_no.toString()
                // 如果有指定播放的集，则使用指定的集
                if (videoDetailBean.last_episode_no >= 1) {
                    s = videoDetailBean.last_episode_no.toString()

                }
                // When the recommend feed reports its video finished, playback starts one page
                // after the matched episode and the flag is cleared. Example: a match at pager
                // index 4 selects index 5. The match index in episodeNoList is used as an index
                // into videoNoAdvList, so both lists must share the same order.
                if (eventViewModel.recommendVideoIsPlayEnd.value == true) {
                    // 推荐流视频播放完成，需要切换到下一集
                    episodeNoList.forEachIndexed { index, episodeTypeBean ->
                        if (s == episodeTypeBean.title) {
                            // 广告项不切换
                            var flag = videoNoAdvList[index].isAdv
                            if (!flag) {
                                selectEpisodeNo(videoNoAdvList[index].viewPagerPosition + 1)
                                eventViewModel.recommendVideoIsPlayEnd.value = false
                            }
                        }
                    }
                }else {
                    episodeNoList.forEachIndexed { index, episodeTypeBean ->
                        if (s == episodeTypeBean.title) {
                            selectEpisodeNo(videoNoAdvList[index].viewPagerPosition)
                        }
                    }
                }
            }
            // The fragment's speed button shows the speed dialog.
            videoDetailRateClick.observe(this@VideoDetailListNewActivity) {
                dialogFastGo.show()
            }

            // Opening the full episode list highlights the item whose vpPosition equals the
            // current page's viewPagerPosition. This needs currentPlayingPosition to point at a
            // loaded page.
            videoDetailViewAllClick.observe(this@VideoDetailListNewActivity) {
                adapterEpisodeNo.items.forEach {
                    it.isSelect = false
                }

                adapterEpisodeNo.items.forEachIndexed { index, episodeNo ->
                    if (episodeNo.vpPosition == mAdapter.videoDetailList[currentPlayingPosition].viewPagerPosition) {
                        adapterEpisodeNo.items[index].isSelect = true
                    }
                }

                adapterEpisodeNo.notifyDataSetChanged()

                dialogEpisode.show()
            }
        }
        // 当前视频播放完成
        eventViewModel.detailVideoIsPlayEnd.observe(this) {
            if(it) {
                var vdoId = ""
                if (currentPlayingPosition in mAdapter.videoDetailList.indices) {
                    var videoId = mAdapter.videoDetailList[currentPlayingPosition].video_id
                    var episodeNo = mAdapter.videoDetailList[currentPlayingPosition].episode_no
                    vdoId = "$videoId"+"_$episodeNo"
                }
                if (!eventViewModel.recommendVideoIsPlayEndMap.contains(vdoId)) {
                    // 同一集只自动切换一次到下一集
                    eventViewModel.recommendVideoIsPlayEndMap.add(vdoId)
                    // ViewPager2 clamps the index to the last page, so on the last page the pager
                    // stays where it is.
                    viewBinding.vpVideoDetail.currentItem = currentPlayingPosition + 1
                }
            }
        }

        // 用户监听
        appViewModel.userType.observe(this) {
            if (appViewModel.userType.value != null) {
                mViewModel.userType = appViewModel.userType.value!!
            }
        }
        // 视频解锁状态变化
        appViewModel.videoStatusChangeEvent.observe(this) {
            if (currentPlayingPosition in mAdapter.videoDetailList.indices) {
                if (!mAdapter.videoDetailList[currentPlayingPosition].isAdv) {
                    var videoDetail = mAdapter.videoDetailList[currentPlayingPosition]
                    if (mViewModel.checkEpisodeLocalIsUnLock(videoDetail.video_id, videoDetail.episode_no)) {
                        mViewModel.getVideoPlayRecord(videoDetail.video_id.toString(), videoDetail.episode_no, 0)
                    }

                    // 如果是推荐流进来，需要更新推荐流的选中数据
                    if (isFromRecommend) {
                        appViewModel.selectVideoDetail.value = mAdapter.videoDetailList[currentPlayingPosition]
                    }
                }

                // 同步选集列表的解锁状态
                adapterEpisodeNo.items.forEachIndexed { index, episodeNo ->
                    if (episodeNo.isLock == 1 && mViewModel.checkEpisodeLocalIsUnLock(mAdapter.videoDetailList[currentPlayingPosition].video_id, episodeNo.title)) {
                        episodeNo.isLock = 0
                        mAdapter.videoDetailList[episodeNo.vpPosition].is_lock = 0
                        adapterEpisodeNo.set(index, episodeNo)
                    }
                }
            }
        }
    }

    /**
     * 获取当前显示的视频Fragment
     * @param position 当前显示视频在列表中的索引
     * @return 如果当前Fragment不为空，返回当前显示的视频Fragment，否则返回 null
     */
    fun getCurrentVideoDetailFragment(position: Int): VideoDetailFragment? {
        if ((position >= 0) && !mAdapter.videoDetailList[position].isAdv && mAdapter.getVideoDetailFragment(position) != null) {
            return mAdapter.getVideoDetailFragment(position) as VideoDetailFragment
        }
        return null
    }

    /**
     * doInitView runs only after SDK config exists. With no cached config, the view model logs in
     * first; success runs doInitView through initAppObserver, and failure shows a toast and
     * finishes the screen after 3 seconds.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        statusBarLight(this, false)
        // Keeps the screen on while videos play.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Caches the status bar height in shared state the first time it is missing.
        if (appViewModel.homeHeadHeight.value == null) {
            appViewModel.homeHeadHeight.value = getStatusBarHeight(this)
        }
        if (appViewModel.config.value == null) {
            mViewModel.loginSDK(object : OnApiCallbackListener<TokenBean> {
                override fun onError(e: AppException?) {
                    ToastUtil.show(resources.getString(R.string.login_failed))
                    loadingDelay(3000L) { finish() }
                }
                override fun onSuccess(tokenBean: TokenBean?) {
                    appViewModel.initAppObserver(this@VideoDetailListNewActivity, this@VideoDetailListNewActivity) {
                        doInitView()
                    }
                }
            })
        } else {
            doInitView()
        }
    }

    /**
     * initAdapter runs first so the pager and its callbacks exist before any data arrives. Bad
     * intent JSON shows a toast and finishes the screen after 3 seconds, and nothing after the
     * parse runs.
     */
    internal fun doInitView() {
        initAdapter()
        videoDetailJson = intent.getStringExtra("VideoId") ?: ""
        isFromRecommend = intent.getBooleanExtra(
            "isFromRecommend",
            false
        )
        try {
            videoDetailBean = videoDetailJson.jsonToBean(VideoDetailParams::class.java)
        } catch (e: Exception) {
            LogUtils.errorInfo(String.format("参数错误: %s", e.message))
            ToastUtil.show(resources.getString(R.string.parameter_error))
            loadingDelay(3000L) { finish() }
            return
        }

        // The retry button on the load-failed page loads the video's detail again.
        loadsir = initLoadService(200L, viewBinding.vpVideoDetail) { mViewModel.getVideoDetail(videoDetailBean.video_id.toString()) }

        // Starts the auto-favorite counter from zero for this screen.
        appViewModel.episodeNoNum.value = 0
        if (appViewModel.config.value == null) {
            // Without cached config, the config is fetched first; setAdvData runs only on success,
            // and on error no banner is set up.
            mViewModel.getSDKConfig(appViewModel.token.value, object : OnApiCallbackListener<SDKConfig> {
                override fun onSuccess(config: SDKConfig?) {
                    setAdvData()
                }

                override fun onError(e: AppException?) {
                }
            })
        } else {
            setAdvData()
        }
        mViewModel.getVideoDetail(videoDetailBean.video_id.toString())
    }

    private fun initAdapter() {

        // Tapping a tab marks it selected, then scrolls the grid once for every item of that tab's
        // type, so the last matching index is the final target.
        adapterEpisodePageNum.addOnItemChildClickListener(R.id.tvPageNum) { adapter, _, position ->
            selectPageNumRec(position)
            adapterEpisodeNo.items.forEachIndexed { index, item ->
                if (item.type == adapterEpisodePageNum.items[position].type) {
                    //smoothMoveToPosition（）点击一个不可见的item会出问题，需要动态判断当前可见item的第一个和最后一个
                    //调用 smoothScrollBy（） 方法时，是以当前位置为基础移动的距离。

                    mPosition = index
                    smoothMoveToPosition(adapterEpisodeNo.recyclerView, mPosition)
                }
            }
        }

        // The grid position indexes videoNoAdvList, so the grid and the non-ad list must share the
        // same order. Clicks are debounced by 200ms.
        adapterEpisodeNo.setOnDebouncedItemClick(200L) { adapter, _, position ->
            // 选择剧集
            selectEpisodeNo(mViewModel.videoNoAdvList[position].viewPagerPosition)
        }

        // Vertical paging. offscreenPageLimit 2 keeps two pages on each side alive, so their
        // fragments can still be found for pause and resume.
        viewBinding.vpVideoDetail.orientation = ViewPager2.ORIENTATION_VERTICAL
        viewBinding.vpVideoDetail.offscreenPageLimit = 2
        viewBinding.vpVideoDetail.adapter = mAdapter
        viewBinding.vpVideoDetail.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Per-page control flow. An episode page pauses the previous fragment, resumes its own
            // and updates currentPlayingPosition. An ad page only pauses the previous episode and
            // leaves currentPlayingPosition unchanged.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val videoDetail = mAdapter.videoDetailList[position]
                if (!videoDetail.isAdv) {
                    // 同步推荐流选中的视频数据
                    val recommendDetail = appViewModel.selectRecommendVideoDetail.value
                    // Runs only when the feed's selected video is this series. selectVideoDetail
                    // is replaced only when this screen came from the feed and the episode is
                    // playable, while selectRecommendVideoDetail is always replaced.
                    if (recommendDetail != null && recommendDetail.video_id == videoDetail.video_id) {
                        if (isFromRecommend && (videoDetail.is_lock == 0 || mViewModel.checkEpisodeLocalIsUnLock(videoDetail.video_id, videoDetail.episode_no))) {
                            appViewModel.selectVideoDetail.value = videoDetail
                        }
                        appViewModel.selectRecommendVideoDetail.value = videoDetail
                    }

                    // A play record is requested only for episodes that are unlocked, either on
                    // the server side or locally.
                    if (videoDetail.is_lock == 0 || mViewModel.checkEpisodeLocalIsUnLock(videoDetail.video_id, videoDetail.episode_no)) {
                        mViewModel.getVideoPlayRecord(videoDetail.video_id.toString(), videoDetail.episode_no, videoDetail.recommend_material_id)
                    }

                    // 统计期数
                    appViewModel.episodeNoNum.value = appViewModel.episodeNoNum.value?.plus(1)

                    // currentPlayingPosition still holds the previous page here, so this pauses
                    // the old video before the new one resumes.
                    getCurrentVideoDetailFragment(currentPlayingPosition)?.pauseVideo()

                    // 恢复新 Fragment 的视频播放
                    val currentFragment = getCurrentVideoDetailFragment(position)
                    if (currentFragment != null) {
                        currentFragment.resumeVideo()
                    } else {
                        LogUtils.errorInfo(String.format("getCurrentVideoDetailFragment is null, position: %s, videoDetail: %s", position, videoDetail.toString()))
                    }

                    // Reports the start of playback to the host. Every onStart call in this file
                    // passes 2 as the first argument.
                    BCVideoSDK.instance.videoCallbackListener?.onStart(
                        VideoStartParams(
                            2,
                            videoDetail.video_id,
                            videoDetail.video_title,
                            videoDetail.recommend_material_id,
                            videoDetail.episode_no,
                            videoDetail.is_lock,
                            videoDetail.isAdv
                        )
                    )
                    // 隐藏封面
                    viewBinding.ivCover.gone()
                    // Updated before upDataRate, so the rate is applied to the newly selected
                    // fragment.
                    currentPlayingPosition = position
                    upDataRate()
                } else {
                    BCVideoSDK.instance.videoCallbackListener?.onStart(
                        VideoStartParams(
                            2,
                            videoDetail.video_id,
                            videoDetail.video_title,
                            videoDetail.recommend_material_id,
                            videoDetail.episode_no,
                            videoDetail.is_lock,
                            videoDetail.isAdv
                        )
                    )

                    // 隐藏封面
                    viewBinding.ivCover.gone()
                    // 如果当前页是广告，也需要暂停上一个视频
                    getCurrentVideoDetailFragment(currentPlayingPosition)?.pauseVideo()
                }

                // The ad tip shows only on ad pages, and the banner and its close button only on
                // episode pages, until the banner has been closed.
                viewBinding.tvVideoDetailAdvTip.visibleOrGone(videoDetail.isAdv)
                if ((mFlags and FLAGS_CLOSE_BANNER) != FLAGS_CLOSE_BANNER) { // video_detail_adv_close 点击过，则不再显示
                    viewBinding.layoutVideoDetailAdv.visibleOrGone(!videoDetail.isAdv)
                    viewBinding.layoutVideoDetailAdvClose.visibleOrGone(!videoDetail.isAdv)
                }
            }
        })

        // The payment callback is only installed when bit 0x20 is set in the SDK flags, and never
        // over the one the host set with setPaymentCallback.
        if ((BCVideoSDK.instance.mFlags and 0x20) == 0x20 && BCVideoSDK.instance.paymentListener == null) {
            // Opens the payment sheet for each order. It captures the order and activity, clears
            // the OPERATED bit so this order's confirm state starts fresh, and replaces any
            // earlier sheet.
            BCVideoSDK.instance.setPaymentCallback(object : BCVideoSDK.PaymentListener {
                override fun doPayment(
                    orderNo: String,
                    goodsInfo: PaymentGoodsBean,
                    activity: Activity
                ) {
                    mPaymentActivity = activity
                    mPaymentOrderNo = orderNo
                    mFlags = mFlags and FLAGS_WAIT_SHOW_PAYMENT_CONFIRM_OPERATED.inv()

                    mDialogPayment?.destroy()
                    mDialogPayment = initDialogPayment(activity)
                    mDialogPayment?.show()
                }
            }.also { mPaymentListener = it })
        }
    }

    /**
     * Builds the payment sheet inside the given activity. The radio group is set up when the
     * content view is attached: the current method is pre-checked, and each button's tag must
     * parse as an Int. The select button starts the payment, shows the matching install tip, sets
     * the WAIT bit and closes the sheet.
     */
    private fun initDialogPayment(activity: Activity): BasePopupView {
        val tempDialogPayment = BottomPopupViewEx(activity,
            R.layout.evs_dialog_order_payment)
        tempDialogPayment.setListener(object : BottomPopupViewEx.BottomPopupViewExListener {
                override fun addInnerContentCallback(contentView: View) {
                    if (mPaymentMethod == 65) {
                        contentView.findViewById<RadioGroup>(R.id.paymentMethod)!!.check(R.id.paymentMethodAlipay)
                    } else {
                        contentView.findViewById<RadioGroup>(R.id.paymentMethod)!!.check(R.id.paymentMethodWechat)
                    }

                    contentView.findViewById<RadioGroup>(R.id.paymentMethod)!!
                        .setOnCheckedChangeListener { _, checkedId ->
                            mPaymentMethod = contentView.findViewById<RadioButton>(checkedId)!!.tag.toString().toInt()
                        }

                    contentView.findViewById<View>(R.id.btnSelect)!!.clickNoRepeat {
                        // 按选择的支付方式发起支付
                        if (mPaymentMethod == 65) {
                            BCVideoSDK.instance.paymentSelect(mPaymentMethod, activity)
                            doAlipayInstallTip(activity)
                        } else {
                            BCVideoSDK.instance.paymentSelect(mPaymentMethod, activity)
                            doWechatPayInstallTip(activity)
                        }
                        mFlags = mFlags or FLAGS_WAIT_SHOW_PAYMENT_CONFIRM
                        tempDialogPayment.dismiss()
                    }
                }
            })

        return XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .dismissOnTouchOutside(true)
            .hasShadowBg(true)
            .setPopupCallback(object : XPopupCallback {
                override fun onCreated(popupView: BasePopupView?) {
                }

                override fun beforeShow(popupView: BasePopupView?) {
                }

                override fun onShow(popupView: BasePopupView?) {
                }

                // Clears the WAIT bit on every dismiss. If the confirm dialog has not been
                // answered, the payment is cancelled and the sheet destroyed and dropped.
                override fun onDismiss(popupView: BasePopupView?) {
                    mFlags = mFlags and FLAGS_WAIT_SHOW_PAYMENT_CONFIRM.inv()

                    if ((mFlags and FLAGS_WAIT_SHOW_PAYMENT_CONFIRM_OPERATED) != FLAGS_WAIT_SHOW_PAYMENT_CONFIRM_OPERATED) {
                        BCVideoSDK.instance.paymentCancel()
                        mDialogPayment?.destroy()
                        mDialogPayment = null
                    }
                }

                override fun beforeDismiss(popupView: BasePopupView?) {
                }

                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    return false
                }

                override fun onKeyBoardStateChanged(
                    popupView: BasePopupView?,
                    height: Int
                ) {
                }

                override fun onDrag(
                    popupView: BasePopupView?,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {
                }

                override fun onClickOutside(popupView: BasePopupView?) {
                }
            })
            .asCustom(tempDialogPayment)
    }

    /**
     * Closes the picker, then after 300ms moves the highlight to the item with this pager index
     * and jumps there without animation. Index 0 also refreshes the whole adapter before the jump.
     */
    private fun selectEpisodeNo(vpPosition: Int) {
        if(dialogEpisode.isShow) dialogEpisode.dismiss()

        loadingDelay(300L) {
            // 选集事件
            adapterEpisodeNo.items.forEach {
                it.isSelect = false
            }
            // 选中对应的集
            adapterEpisodeNo.items.forEachIndexed { index, episodeNo ->
                if (episodeNo.vpPosition == vpPosition) {
                    adapterEpisodeNo.items[index].isSelect = true
                }
            }

            adapterEpisodeNo.notifyDataSetChanged()
            mViewModel.isClickDialogToNo = true
            // 刷新选集
            if (vpPosition == 0) {
                viewBinding.vpVideoDetail.adapter?.notifyDataSetChanged()
                viewBinding.vpVideoDetail.setCurrentItem(0, false)
            } else {
                viewBinding.vpVideoDetail.setCurrentItem(vpPosition, false)
            }
        }
    }

    /**
     * Single selection: every tab is cleared, then the chosen one is marked and remembered.
     */
    internal fun selectPageNumRec(position: Int) {
        adapterEpisodePageNum.items.forEach {
            it.isSelect = false
        }
        adapterEpisodePageNum.items[position].isSelect = true
        selectPageNum = adapterEpisodePageNum.items[position]
        adapterEpisodePageNum.notifyDataSetChanged()
    }

    /**
     * Skips the tip only while the screen is in the background and a confirm is pending. Otherwise
     * it waits until the lifecycle is resumed before showing the dialog. Both buttons cancel the
     * payment, and the left one also opens a web page through ACTION_VIEW.
     */
    internal fun doAlipayInstallTip(activity: Activity) {
        if ((mFlags and FLAGS_VISIBLE) != FLAGS_VISIBLE &&
            (mFlags and FLAGS_WAIT_SHOW_PAYMENT_CONFIRM) == FLAGS_WAIT_SHOW_PAYMENT_CONFIRM) {
            return
        }
        lifecycleScope.launch {
            withResumed { // 等界面回到前台后再弹窗
                XPopup.Builder(activity)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(true)
                    .asConfirm(
                        activity.getString(R.string.order_payment_alipay_confirm_title),
                        activity.getString(R.string.order_payment_alipay_confirm_context),
                        { // leftAction: 跳转支付宝首页
                            val uri = Uri.parse("https://www.alipay.com")
                            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                            BCVideoSDK.instance.paymentCancel()
                        },
                        {
                            BCVideoSDK.instance.paymentCancel()
                        }).show()
            }
        }
    }

    /**
     * Uses the same guard and buttons as doAlipayInstallTip, but shows the dialog at once without
     * waiting for the resumed state.
     */
    internal fun doWechatPayInstallTip(activity: Activity) {
        if ((mFlags and FLAGS_VISIBLE) != FLAGS_VISIBLE &&
            (mFlags and FLAGS_WAIT_SHOW_PAYMENT_CONFIRM) == FLAGS_WAIT_SHOW_PAYMENT_CONFIRM) {
            return
        }

        XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .hasShadowBg(true)
            .asConfirm(
                activity.getString(R.string.order_payment_wechat_confirm_title),
                activity.getString(R.string.order_payment_wechat_confirm_context),
                { // leftAction: 跳转微信首页
                    val uri = Uri.parse("https://weixin.qq.com")
                    activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    BCVideoSDK.instance.paymentCancel()
                },
                {
                    BCVideoSDK.instance.paymentCancel()
                }).show()
    }

    /**
     * 设置广告模块
     */
    private fun setAdvData() {
        if ((mFlags and FLAGS_CLOSE_BANNER) != FLAGS_CLOSE_BANNER) {
            if (appViewModel.config.value?.is_banner_placement != 1 || isInitAdv) return
            try {
                // The adapter service is held in the companion object, so it is built once and
                // shared by later instances of this activity until one of them is destroyed. If init throws, it is reset to null,
                // and the next call builds it again.
                if (bannerAdvAdapterService == null) {
                    bannerAdvAdapterService = BannerAdvAdapterServiceImpl()
                    // 竞价策略
                    var bannerStrategy: BaseBannerAdvStrategyServiceImpl = BidBannerAdvStrategyServiceImpl()
                    if (BCVideoSDK.instance.advStrategy == 2) {
                        // 轮询策略
                        bannerStrategy = LoopBannerAdvStrategyServiceImpl()
                    }
                    bannerAdvAdapterService!!.setAdvStrategy(bannerStrategy)

                    bannerAdvAdapterService!!.init(BannerAdvInitConfig(appViewModel.config.value, this))
                }
            } catch (e: Exception) {
                bannerAdvAdapterService = null
                LogUtils.warnInfo("BannerAdvAdapterServiceImpl init fail, message: ${e.message}")
            }

            if (bannerAdvAdapterService != null) {
                try {
                    // Each banner delivered replaces the previous one, which is destroyed.
                    // isInitAdv is set only when showAd succeeds, so a failed show lets a later
                    // call try again.
                    bannerAdvAdapterService!!.getNextAdv(object : OnCallbackListener<IBannerAdvService> {
                        override fun onSuccess(service: IBannerAdvService) {
                            mBannerAdvService?.destroy()
                            mBannerAdvService = service
                            mBannerAdvService!!.setListener(VideoDetailBannerAdvListener(this@VideoDetailListNewActivity))

                            if (!mBannerAdvService!!.showAd()) {
                                LogUtils.warnInfo("showAd fail")
                                return
                            }
                            isInitAdv = true
                        }

                        override fun onError(e: ServiceException?) {
                            LogUtils.warnInfo("setAdvData fail, message: ${e?.message}")
                        }
                    })
                } catch (e: Exception) {
                    LogUtils.warnInfo("setAdvData fail, message: ${e.message}")
                }
            }
        }
    }

    /**
     * 倍速状态刷新
     */
    private fun upDataRate() {
        // 设置倍速
        val fragment = getCurrentVideoDetailFragment(currentPlayingPosition)
        fragment?.setFastGoText(mViewModel.detailVideoRate)
        fastGoList.forEach {
            it.isSelect = mViewModel.detailVideoRate == it.rate
        }
        adapterFastGo.notifyDataSetChanged()
    }


    /**
     * The banner's close button hides it for the rest of this screen's life.
     */
    override fun initClick() {
        viewBinding.run {
            layoutVideoDetailAdvClose.clickNoRepeat {
                bannerAdvClose()
            }
        }
    }

    /**
     * Marks the screen visible, resumes the current episode and reports it to the host again.
     */
    override fun onResume() {
        super.onResume()
        mFlags = mFlags or FLAGS_VISIBLE
        getCurrentVideoDetailFragment(currentPlayingPosition)?.resumeVideo()
        if (currentPlayingPosition in mAdapter.videoDetailList.indices) {
            var videoDetail = mAdapter.videoDetailList[currentPlayingPosition]
            BCVideoSDK.instance.videoCallbackListener?.onStart(
                VideoStartParams(
                    2,
                    videoDetail.video_id,
                    videoDetail.video_title,
                    videoDetail.recommend_material_id,
                    videoDetail.episode_no,
                    videoDetail.is_lock
                )
            )
        }


        // 用户类型更新的时候，重新更新用户类型
        if (mViewModel.userType == 0 && appViewModel.userType.value != null &&
            appViewModel.userType.value == 1
        ) {
            mViewModel.userType = appViewModel.userType.value!!
        }



        // Returns from the payment app. The WAIT bit is cleared first so the dialog shows once.
        // The left button verifies the order, sets OPERATED and dismisses the sheet, so onDismiss
        // does not cancel the payment. The right button cancels the payment and sets OPERATED.
        if ((mFlags and FLAGS_WAIT_SHOW_PAYMENT_CONFIRM) == FLAGS_WAIT_SHOW_PAYMENT_CONFIRM &&
            mPaymentActivity != null) {
            mFlags = mFlags and FLAGS_WAIT_SHOW_PAYMENT_CONFIRM.inv()

            val activity = mPaymentActivity!!
            val paymentOrderNo = mPaymentOrderNo
            XPopup.Builder(activity)
                .dismissOnTouchOutside(true)
                .hasShadowBg(true)
                .asConfirm(
                    activity.getString(R.string.order_payment_confirm_context),
                    activity.getString(R.string.order_payment_confirm_context),
                    { // leftAction
                        BCVideoSDK.instance.paymentSuccessVerify(paymentOrderNo!!)
                        mFlags = mFlags or FLAGS_WAIT_SHOW_PAYMENT_CONFIRM_OPERATED
                        mDialogPayment?.dismiss()
                        mDialogPayment = null
                    },
                    {
                        BCVideoSDK.instance.paymentCancel()
                        mFlags = mFlags or FLAGS_WAIT_SHOW_PAYMENT_CONFIRM_OPERATED
                    }).show()
        }
    }

    /**
     * Brings a target item to 10dp below the top in three cases. Example with items 6..23 visible:
     * target 2 scrolls up and then offsets by 10dp after a delay. Target 10 is child 4, scrolled
     * by its top minus 10dp. Target 40 is stored in the mPosition field for the scroll listener
     * and moved by a scroller that snaps to start. The parameter shadows the field, which is why
     * the field is written through this.
     */
    fun smoothMoveToPosition(recyclerView: RecyclerView, mPosition: Int) {
        // 第一个可见位置
        val firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
        // 最后一个可见位置
        val lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.childCount - 1))

        if (mPosition < firstItem) {
            // 目标在第一个可见项之前，直接滚动过去
            recyclerView.smoothScrollToPosition(mPosition);

            loadingDelay {
                // 与顶部留出间距
                recyclerView.smoothScrollBy(0, -getDp2px(10))
            }
        } else if (mPosition <= lastItem) {
            // 目标在可见范围内，滚动到顶部并留出间距
            var movePosition = mPosition - firstItem
            if (movePosition in 0 until recyclerView.childCount) {
                val top = recyclerView.getChildAt(movePosition).top
                recyclerView.smoothScrollBy(0, top - getDp2px(10))
            }
        } else {
            this.mPosition = mPosition;
            // 目标在最后一个可见项之后，先把目标项滚动到顶部
            class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int = SNAP_TO_START
            }

            val mScroller = TopSmoothScroller(this)
            mScroller.targetPosition = mPosition;
            recyclerView.layoutManager?.startSmoothScroll(mScroller);

            loadingDelay {
                // 与顶部留出间距
                recyclerView.smoothScrollBy(0, -getDp2px(10))
            }
        }
    }

    /**
     * Clears the visible bit and pauses the current episode.
     */
    override fun onPause() {
        super.onPause()
        mFlags = mFlags and FLAGS_VISIBLE.inv()
        getCurrentVideoDetailFragment(currentPlayingPosition)?.pauseVideo()
    }

    /**
     * Releases both dialogs, the banner, the payment sheet and this screen's payment callback.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialogEpisode.onDestroy()
        dialogFastGo.onDestroy()
        mBannerAdvService?.destroy()
        // Clears the shared adapter service, so the next instance of this screen builds a new one.
        bannerAdvAdapterService = null
        mDialogPayment?.destroy()
        // The next screen installs its own payment callback, which holds that screen.
        if (BCVideoSDK.instance.paymentListener === mPaymentListener) {
            BCVideoSDK.instance.paymentListener = null
        }
        // Notifies the host's lifecycle listener that this screen is gone, if one is registered.
        BCVideoSDK.instance.gOnVideoDetailListLifecycleListener?.onDestroy()
    }

    /**
     * Both loading overrides are empty, so loading requests have no visible effect on this screen.
     */
    override fun dismissLoading() {
    }

    override fun showLoading(message: String) {
    }
}

/*
 * Shows recommended videos as a vertical, full-page ViewPager2 feed and controls which page's
 * video plays. Token-checked requests ask the HomeVideoViewModel for pages, and its LiveData
 * results are turned into adapter data with ad placeholders inserted at a configured gap.
 * currentPlayingPosition is the shared index into the adapter's list. Page changes, lifecycle
 * callbacks and the app-wide videoIsStop flag all use it to pause and resume the child
 * VideoRecommFragment. Play records and material clicks are reported for entries with a positive
 * recommend_material_id, and the end of a video opens its detail list.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewpager2.widget.ViewPager2
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.base.appViewModel
import com.ex.videosdk.base.eventViewModel
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.dao.VideoInformDaoEntity
import com.ex.videosdk.databinding.EvsFragmentRecommendNewBinding
import com.ex.videosdk.domain.qce.open.VideoDetailParams
import com.ex.videosdk.domain.qce.open.VideoStartParams
import com.ex.videosdk.ext.getStatusBarHeight
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.ui.PageParamCons
import com.ex.videosdk.ui.adapter.VideoRecommendPagerAdapter
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.util.RoomVideoUtils
import com.ex.videosdk.util.security.PermissionUtils
import com.talledor.common.network.base.AppException
import com.talledor.common.network.base.ListDataUiState
import unnamed.loadServiceInit
import unnamed.showEmpty
import unnamed.showError

class RecommendNewFragment : BaseFragment<EvsFragmentRecommendNewBinding, HomeVideoViewModel>() {
    /**
     * Bit flags read from the arguments in initView; bit 0 makes createObserver log in to the SDK
     * and set up the app observer.
     */
    private var mState = 0
    /**
     * Holds videoDetailList, which includes ad placeholders, so pager positions and list indexes
     * are the same numbers.
     */
    private val mAdapter: VideoRecommendPagerAdapter by lazy {
        VideoRecommendPagerAdapter(this, mutableListOf())
    }

    /**
     * Index of the selected entry in mAdapter.videoDetailList, or -1 when none; the first refresh
     * result sets it to 0, pull-to-refresh sets it back to -1, and it is restored from saved state
     * in onCreateView.
     */
    var currentPlayingPosition: Int = -1

    /**
     * The base class's loading hooks do nothing here; loading and error states go through loadsir.
     */
    override fun dismissLoading() {}

    override fun isNavigation(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // requireArguments throws if the fragment was built without one of the newInstance
        // factories.
        mState = requireArguments().getInt(PARAM_STATE)
        // Retry reloads the first page after the token check. A token error shows the error page
        // again.
        loadsir = loadServiceInit(200L, viewBinding.vpRecommend) {
            PermissionUtils.checkToken(object : OnApiCallbackListener<String?> {
                override fun onSuccess(data: String?) {
                    mViewModel.getRecommendList(true)
                }

                override fun onError(e: AppException?) {
                    showFirstPageFailed(e)
                }
            })
        }
        // Resetting advCounter restarts the ad gap for the new list. The current video is paused
        // before clearData because getVideoRecommFragment finds nothing once the list is empty,
        // and -1 lets the refresh result select page 0 again.
        viewBinding.refreshRecommend.setOnRefreshListener {
            PermissionUtils.checkToken(object : OnApiCallbackListener<String?> {
                override fun onSuccess(data: String?) {
                    mViewModel.advCounter = 0
                    getVideoRecommFragment(currentPlayingPosition)?.pauseVideo()
                    mAdapter.clearData()
                    currentPlayingPosition = -1
                    mViewModel.getRecommendList(true)
                }

                override fun onError(e: AppException?) {
                    showFirstPageFailed(e)
                }
            })
        }
        viewBinding.vpRecommend.apply {
            // ViewPager2 keeps up to three pages on each side of the current one laid out.
            offscreenPageLimit = 3
            adapter = mAdapter
            orientation = ViewPager2.ORIENTATION_VERTICAL
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Guards against callbacks that arrive while the list is empty or being
                    // replaced.
                    if (position < mAdapter.videoDetailList.size && position >= 0) {
                        val detailBean = mAdapter.videoDetailList[position]
                        // Ad placeholders are never published as the selected recommendation.
                        if (!detailBean.isAdv) {
                            appViewModel.selectRecommendVideoDetail.value = detailBean
                        }
                        // Pauses only the page being left; re-selecting the same page leaves it
                        // running.
                        if (currentPlayingPosition >= 0 && currentPlayingPosition!=position) {
                            getVideoRecommFragment(currentPlayingPosition)?.pauseVideo()
                        }
                        // Playback starts only when Recommend is the current home tab and
                        // videoIsStop is not 1, with null counting as not stopped; otherwise the
                        // page is only recorded as current.
                        if (appViewModel.homeCurrentFragment != PageParamCons.FragmentName.Recommend || (appViewModel.videoIsStop.value != null && appViewModel.videoIsStop.value == 1 )) {
                        } else {
                            // Clearing the end flag lets videoPlay resume this entry again later.
                            mAdapter.videoDetailList[position].video_is_end = 0
                            getVideoRecommFragment(position)?.resumeVideo()
                            // 通知外部开始播放
                            BCVideoSDK.instance.videoCallbackListener?.onStart(
                                VideoStartParams(
                                    1,
                                    detailBean.video_id,
                                    detailBean.video_title,
                                    detailBean.recommend_material_id,
                                    detailBean.episode_no,
                                    detailBean.is_lock,
                                    detailBean.isAdv
                                )
                            )
                        }
                        // Recorded even when playback was held back, so videoPlay can start this
                        // page on the next resume or when videoIsStop changes.
                        currentPlayingPosition = position
                        //上拉加载
                        val list = mAdapter.videoDetailList
                        // Prefetches when the second-to-last page is reached: with 10 entries,
                        // landing on index 8 requests the next page. A token error here loads
                        // nothing.
                        if (position == list.size - 2) {
                            PermissionUtils.checkToken(object : OnApiCallbackListener<String?> {
                                override fun onSuccess(data: String?) {
                                    mViewModel.getRecommendList(false)
                                }

                                override fun onError(e: AppException?) {
                                }
                            })
                        }
                        // A null material id counts as 0, so only entries with a positive id send
                        // a play record.
                        if ((mAdapter.videoDetailList[currentPlayingPosition].recommend_material_id ?: 0) > 0) {
                            PermissionUtils.checkToken(object : OnApiCallbackListener<String> {
                                override fun onSuccess(data: String) {
                                    //上报播放记录
                                    mViewModel.getVideoPlayRecord(
                                        detailBean.video_id.toString(),
                                        detailBean.episode_no,
                                        detailBean.recommend_material_id
                                    )
                                }

                                override fun onError(e: AppException?) {

                                }
                            })

                        }
                    }
                }
            })
        }

    }

    override fun createObserver() {
        //对应推荐的列表
        mViewModel.liveDataRecommendList.observe(viewLifecycleOwner) { resultState ->
            viewBinding.refreshRecommend.isRefreshing = false
            if (resultState.isSuccess) {
                if (resultState.isFirstEmpty) {
                    loadsir.showEmpty()
                } else {
                    // A refresh replaces the whole list. The position is set to 0 only when it is
                    // -1, so a position restored from saved state is kept.
                    if (resultState.isRefresh) {
                        mAdapter.setData(setAdvData(resultState.listData))
                        if (mAdapter.videoDetailList.size > 0 && currentPlayingPosition==-1) {
                            currentPlayingPosition = 0
                        }
                        loadsir.showSuccess()
                    } else {
                        if (resultState.hasMore) {
                            // advCounter is not reset between pages, so the ad gap continues
                            // across page boundaries.
                            mAdapter.addData(setAdvData(resultState.listData))
                            loadsir.showSuccess()
                        } else {
                            mAdapter.addData(setAdvData(resultState.listData))
                            loadsir.showSuccess()
                        }
                    }
                }
            } else {
                // Only first-page failures show the error page; a failed load-more is dropped.
                if (resultState.isRefresh) {
                    loadsir.showError(resultState.errMessage)
                }
            }
        }
        //观察刷新高度
        appViewModel.homeHeadHeight.observe(viewLifecycleOwner) {
            // Moves the refresh spinner's resting position down by the home header height.
            viewBinding.refreshRecommend.setProgressViewOffset(true, 0, it)
        }

        // Replaces the current entry with the detail selected elsewhere and pushes it into the
        // playing child fragment.
        appViewModel.selectVideoDetail.observe(viewLifecycleOwner) {
            if (currentPlayingPosition >= 0) {
                mAdapter.videoDetailList[currentPlayingPosition] = it
                getVideoRecommFragment(currentPlayingPosition)?.let { fragment ->
                    fragment.setCurrentVideoDetail(it)
                }
            }
        }

        eventViewModel.recommendVideoIsPlayEnd.observe(viewLifecycleOwner){
            if(it && currentPlayingPosition>=0){
                val detailBean = mAdapter.videoDetailList[currentPlayingPosition]
                // Marking the entry ended stops videoPlay from resuming it until the page is
                // selected again.
                detailBean.video_is_end = 1
                if ((detailBean.recommend_material_id ?: 0) > 0) {
                    //如果执行完毕 上报素材点击
                    val currentTime =
                        if (getVideoRecommFragment(currentPlayingPosition) != null) {
                            // Ad entries and pages without a fragment report 0; the time is cut to
                            // a whole number by toInt.
                            getVideoRecommFragment(currentPlayingPosition)!!.getCurrentTime().toInt()
                        } else {
                            0
                        }
                    PermissionUtils.checkToken(object : OnApiCallbackListener<String?> {
                        override fun onSuccess(data: String?) {
                            // recommend_material_id is non-null here because the check above
                            // required it to be positive.
                            mViewModel.setMaterialClick(
                                detailBean.recommend_material_id!!,
                                currentTime
                            )
                        }

                        override fun onError(e: AppException?) {
                        }
                    })
                }

                //跳转到视频详情列表
                BCVideoSDK.instance.jumpVideoDetailList(
                    this,
                    VideoDetailParams(mAdapter.videoDetailList[currentPlayingPosition].video_id,mAdapter.videoDetailList[currentPlayingPosition].last_episode_no),
                    true
                )
            }
        }

        // an observer of this fragment's own: a lambda that captures nothing is one shared object
        appViewModel.selectRecommendVideoDetail.observe(viewLifecycleOwner, object : androidx.lifecycle.Observer<VideoDetailBean> { override fun onChanged(it: VideoDetailBean) {
            // Resets episodeNoNum to 0 when there is no selected video detail or the recommended
            // video differs from it.
            if(appViewModel.selectVideoDetail.value==null || it.video_id!=(appViewModel.selectVideoDetail.value as VideoDetailBean).video_id){
                appViewModel.episodeNoNum.value = 0
            }
        }})

        // True for odd states such as 1 or 3; newInstance() passes 0, so that instance skips the
        // login.
        if (mState and 1 == 1) {
            mViewModel.loginSDK()
            appViewModel.initAppObserver(viewLifecycleOwner,requireContext()) {
                // A non-negative height set on the SDK is used directly; otherwise the status bar
                // height is used after loadingDelay.
                if(BCVideoSDK.instance.mHomeHeight>=0){
                    appViewModel.homeHeadHeight.value = BCVideoSDK.instance.mHomeHeight
                }else{
                    loadingDelay{
                        appViewModel.homeHeadHeight.value = getStatusBarHeight(mActivity)
                    }

                }
            }
        }

        // Ignored unless Recommend is the current tab; 1 pauses, and any other value, including 0,
        // plays.
        appViewModel.videoIsStop.observe(viewLifecycleOwner){
            if (appViewModel.homeCurrentFragment == PageParamCons.FragmentName.Recommend){
                if(it==1){
                    videoPause()
                }else{
                    videoPlay()
                }
            }
        }
    }

    /** A failed token check is shown as a failed first page: the error page, with the refresh ended. */
    private fun showFirstPageFailed(e: AppException?) {
        // isRefresh = true is what makes the observer show the error page instead of dropping the
        // failure.
        mViewModel.liveDataRecommendList.value = ListDataUiState(isSuccess = false, errMessage = e?.errorMsg ?: "", isRefresh = true)
    }

    override fun lazyLoadData() {
        // First load, called through the base class's lazy-load hook.
        PermissionUtils.checkToken(object : OnApiCallbackListener<String?> {
            override fun onSuccess(data: String?) {
                mViewModel.getRecommendList(true)
            }

            override fun onError(e: AppException?) {
                showFirstPageFailed(e)
            }
        })

    }

    override fun showLoading(message: String) {}


    override fun onResume() {
        super.onResume()

        // Keeps the screen on while the feed is showing.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Resumes only if the app-wide stop flag is not 1.
        if(appViewModel.videoIsStop.value == null || appViewModel.videoIsStop.value!=1){
            videoPlay()
        }

    }

    override fun onPause() {
        super.onPause()
        videoPause()
    }




    /**
     * Returns null for an out-of-range position, for an ad entry, when the adapter has no fragment
     * at that position, or when that fragment is of another type. Callers can therefore use ?.
     * without their own checks.
     */
    fun getVideoRecommFragment(position: Int): VideoRecommFragment? {
        if (position >= 0 && position < mAdapter.videoDetailList.size) {
            if (!mAdapter.videoDetailList[position].isAdv) {
                if (mAdapter.getVideoRecommendFragment(position) != null) {
                    return if (mAdapter.getVideoRecommendFragment(position) is VideoRecommFragment) {
                        mAdapter.getVideoRecommendFragment(position) as VideoRecommFragment
                    } else {
                        null
                    }
                }
            }
        }

        return null
    }

    /**
     * Returns the input list unchanged unless config enables flow placement with a positive gap.
     * With gap 3, advCounter 0 and entries a–g, the counter reaches 3 after c. Then an ad goes
     * before d and the counter restarts, giving a b c AD d e f AD g with the counter left at 1 for
     * the next page.
     */
    private fun setAdvData(data: MutableList<VideoDetailBean>): MutableList<VideoDetailBean> {
        var advData = data
        if (appViewModel.config.value!=null && appViewModel.config.value!!.is_flow_placement == 1 && (appViewModel.config.value?.recommend_ad_gap ?: 0)>0) {
            advData = mutableListOf()
            data.forEach {
                // 间隔 插入广告
                synchronized(RecommendNewFragment::class.java) {
                    if (mViewModel.advCounter%(appViewModel.config.value?.recommend_ad_gap!!)==0 && mViewModel.advCounter!=0) {
                        advData.add(
                            VideoDetailBean(isAdv = true, isRecommend = true)
                        )
                        // 广告计数器清零
                        if (mViewModel.advCounter!=0) {
                            mViewModel.advCounter = 0
                        }
                    }

                    advData.add(it)
                    // 间隔元素加一
                    mViewModel.advCounter = mViewModel.advCounter+1
                }

            }
        }
        return advData
    }

    companion object {
        /**
         * Argument key for the mState flags.
         */
        private const val PARAM_STATE = "gState"

        @JvmStatic
        fun newInstance(): RecommendNewFragment {
            val fragment = RecommendNewFragment()
            val bundle = Bundle().apply {
                putInt(PARAM_STATE, 0)
            }
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(state: Int) = RecommendNewFragment().apply {
            arguments = Bundle().apply {
                putInt(PARAM_STATE, state)
            }
        }

    }

    /**
     * Pauses the current page. For a locked episode not unlocked locally, it also stores the
     * playback time through RoomVideoUtils. The lock check uses the adapter entry, while the
     * stored video id and episode come from selectRecommendVideoDetail.
     */
    private fun videoPause() {
        if (currentPlayingPosition >= 0) {
            getVideoRecommFragment(currentPlayingPosition)?.pauseVideo()
            getVideoRecommFragment(currentPlayingPosition)?.let {
                // Progress is stored only when the selected recommendation has an episode number
                // above 0.
                if (appViewModel.selectRecommendVideoDetail.value?.episode_no != null && appViewModel.selectRecommendVideoDetail.value?.episode_no!!.toInt() > 0) {
                    if (mAdapter.videoDetailList[currentPlayingPosition].is_lock == 1 && !mViewModel.checkEpisodeLocalIsUnLock(mAdapter.videoDetailList[currentPlayingPosition].video_id,mAdapter.videoDetailList[currentPlayingPosition].episode_no)) {
                        // 记录未解锁剧集的播放进度
                        RoomVideoUtils.insertVideoData(
                            VideoInformDaoEntity(
                                appViewModel.selectRecommendVideoDetail.value?.video_id?.toLong()
                                    ?: 0L, BCVideoSDK.instance.userId,
                                it.getCurrentTime().toLong(), appViewModel.selectRecommendVideoDetail.value?.episode_no?.toInt()?:0, ""
                            )
                        )
                    }
                }
            }
        }
    }


    /**
     * Plays the current page only when its position is valid and Recommend is the current tab.
     */
    private fun videoPlay() {
        if (currentPlayingPosition >= 0 && currentPlayingPosition < mAdapter.videoDetailList.size) {
            if (appViewModel.homeCurrentFragment == PageParamCons.FragmentName.Recommend) {
                if ((mAdapter.videoDetailList[currentPlayingPosition].recommend_material_id ?: 0) > 0) {
                    // The callback reads currentPlayingPosition when it runs, not when the check
                    // started.
                    PermissionUtils.checkToken(object : OnApiCallbackListener<String?> {
                        override fun onSuccess(data: String?) {
                            //上报播放记录
                            mViewModel.apply {
                                getVideoPlayRecord(
                                    mAdapter.videoDetailList[currentPlayingPosition].video_id.toString(),
                                    mAdapter.videoDetailList[currentPlayingPosition].episode_no,
                                    mAdapter.videoDetailList[currentPlayingPosition].recommend_material_id
                                )
                            }
                        }

                        override fun onError(e: AppException?) {

                        }
                    })

                }
                // An entry marked ended by the play-end observer stays stopped here.
                if (mAdapter.videoDetailList[currentPlayingPosition].video_is_end != 1) {
                    getVideoRecommFragment(currentPlayingPosition)?.resumeVideo()
                }
            }
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreateView so the feed selects the same entry after recreation.
        outState.putInt("currentPlayingPosition",currentPlayingPosition)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // savedInstanceState is null on first creation, which leaves the position at -1.
        val position = savedInstanceState?.getInt("currentPlayingPosition")
        if(position!=null){
            currentPlayingPosition = position
        }
       return view
    }
}

/*
 * Shows a vertical, paged list of videos that belong to one video detail, fed by paged loads from
 * HomeVideoViewModel. initView parses the bean passed in the intent and attaches the adapter. It
 * also points the retry of the load-state wrapper, the adapter's load-more and the first load at
 * getVideoDetailList with that bean's video_id. createObserver merges each result into the
 * adapter, ends the refresh or load-more, and picks the empty, error or success page. Each page
 * selection publishes that page's item to the shared eventViewModel.
 */
package com.ex.videosdk.ui.activity

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewpager2.widget.ViewPager2
import com.ex.videosdk.base.eventViewModel
import com.ex.videosdk.base.activity.BaseActivity
import com.ex.videosdk.base.adapter.viewpage2.SmartViewPager2Adapter
import com.ex.videosdk.base.adapter.viewpage2.interf.OnLoadMoreListener
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.databinding.EvsActivityVideoDetailListBinding
import com.ex.videosdk.ext.util.jsonToBean
import com.ex.videosdk.ui.PageParamCons
import com.ex.videosdk.ui.fragment.AdvFragment
import com.ex.videosdk.ui.fragment.VideoDetailListFragment
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.talledor.common.network.base.ListDataUiState
import unnamed.loadServiceInit
import unnamed.showEmptyPage
import unnamed.showErrorPage

class VideoDetailListActivity : BaseActivity<EvsActivityVideoDetailListBinding, HomeVideoViewModel>() {

    /**
     * Parsed from the intent in initView; its video_title, introduce and video_total are copied
     * onto every loaded item.
     */
    var videoDetailBean: VideoDetailBean = VideoDetailBean()
    //视频详情
    var videoDetailJson = ""
    /**
     * Built lazily, so the pager binding is only touched on first access in initView; VIDEO and
     * ADV ordinals choose the fragment class per item, with a preload limit of 15.
     */
    private val mAdapter: SmartViewPager2Adapter<VideoDetailBean> by lazy {
        SmartViewPager2Adapter.Builder<VideoDetailBean>(this)
            .addFragment(PageParamCons.VideoType.VIDEO.ordinal, VideoDetailListFragment::class.java)
            .addFragment(PageParamCons.VideoType.ADV.ordinal, AdvFragment::class.java)
            .setPreLoadLimit(15)
            .setVertical(true)
            .build(viewBinding.vpVideoDetail)
            .addData(arrayListOf())
    }

    override fun createObserver() {
        mViewModel.liveDataVideoDetailList
            .observe(this) {
                // Items from the list response get the series-level fields of the intent bean, so
                // all pages show the same title, introduction and total.
                it.listData.forEach { videoDetailBean ->
                    videoDetailBean.video_title = this.videoDetailBean.video_title
                    videoDetailBean.introduce = this.videoDetailBean.introduce
                    videoDetailBean.video_total = this.videoDetailBean.video_total
                }
                when (it.isSuccess) {
                    true -> {
                        // Branch order matters: a refresh with hasMore false takes the isRefresh
                        // branch, so finishLoadMoreWithNoMoreData is not called for it.
                        when {
                            it.isFirstEmpty -> {
                                mAdapter.finishRefresh()
                                mAdapter.addData(it.listData)
                                loadsir.showEmptyPage()
                            }

                            it.isRefresh -> {
                                mAdapter.finishRefresh()
                                // The first refresh appends to the still empty adapter; later
                                // refreshes, such as a retry, go through addNewData.
                                if (mAdapter.data.isEmpty()) {
                                    mAdapter.addData(it.listData)
                                } else {
                                    mAdapter.addNewData(it.listData)
                                }
                                loadsir.showSuccess()
                            }

                            !it.hasMore -> {
                                mAdapter.addData(it.listData)
                                mAdapter.finishLoadMoreWithNoMoreData()
                                loadsir.showSuccess()
                            }

                            else -> {
                                mAdapter.addData(it.listData)
                                mAdapter.finishLoadMore()
                                loadsir.showSuccess()
                            }
                        }
                    }
                    false -> {
                        // A failed refresh shows the error page, whose retry reloads with refresh
                        // true; a failed load-more only stops further paging and keeps the loaded
                        // pages.
                        if (it.isRefresh) {
                            loadsir.showErrorPage(it.errMessage)
                        } else {
                            mAdapter.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
            }
    }

    /**
     * Returns the bean from the intent, not the item on the current page.
     */
    fun getRecommendVideoInfo(): VideoDetailBean {
        return videoDetailBean
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The extra named VideoId carries the JSON of a whole VideoDetailBean, and video_id is
        // read from it.
        videoDetailJson = intent.getStringExtra("VideoId") ?: ""
        videoDetailBean = videoDetailJson.jsonToBean(VideoDetailBean::class.java)
        // The retry callback, the first load and load-more all go through getVideoDetailList with
        // the same video_id.
        loadsir = loadServiceInit(200L, viewBinding.vpVideoDetail) {
            mViewModel.getVideoDetailList(true, videoDetailBean.video_id)
        }
        mAdapter.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(smartAdapter: SmartViewPager2Adapter<*>) {
                mViewModel.getVideoDetailList(false, videoDetailBean.video_id)
            }
        })
        viewBinding.vpVideoDetail.adapter = mAdapter
        // The first page is requested as a refresh, so its result goes through the isFirstEmpty or
        // isRefresh branch.
        mViewModel.getVideoDetailList(true, videoDetailBean.video_id)
        viewBinding.vpVideoDetail.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Fires on every page change, so observers of currentVideoDetailInfo always see
                // the item now on screen.
                eventViewModel.currentVideoDetailInfo.value = mAdapter.getItem(position)
            }
        })
        ViewCompat.getWindowInsetsController(window.decorView)?.let {
            //是否为白色
            it.isAppearanceLightStatusBars = false
        }
    }

    override fun initClick() {
    }

    /**
     * The base loading hooks do nothing here; load state is shown only through loadsir.
     */
    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }
}

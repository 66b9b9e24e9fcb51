/*
 * Shows recommended videos in a vertical pager whose pages are fragments picked by item type,
 * video or ad. The first page is requested by lazyLoadData and further pages when the adapter
 * reports load more; both go through getRecommendList and return through liveDataRecommendList,
 * whose observer adds the data and sets the adapter's load-more state and the load service's page.
 * Pull-to-refresh only finishes its animation after loadingDelay without fetching, and the item on
 * the selected page is published to appViewModel.selectRecommendVideoDetail.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.ex.videosdk.base.adapter.viewpage2.SmartViewPager2Adapter
import com.ex.videosdk.base.adapter.viewpage2.interf.OnLoadMoreListener
import com.ex.videosdk.base.appViewModel
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.databinding.EvsFragmentRecommendBinding
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.ui.PageParamCons
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import unnamed.LoadStateHelper

/**
 * <pre>
 * Description  : 推荐video列表
 * </pre>
 */
class RecommendFragment : BaseFragment<EvsFragmentRecommendBinding, HomeVideoViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance() = RecommendFragment()
    }

    /**
     * Lazy because the builder needs viewBinding.vpRecommend; page fragments are keyed by
     * VideoType ordinals, with a preload limit of 15.
     */
    private val mAdapter by lazy {
        SmartViewPager2Adapter.Builder<VideoDetailBean>(this).apply {
            addFragment(PageParamCons.VideoType.VIDEO.ordinal, VideoRecommendFragment::class.java)
            addFragment(PageParamCons.VideoType.ADV.ordinal, AdvFragment::class.java)
            setPreLoadLimit(15)
            setVertical(true)
        }.build(viewBinding.vpRecommend).addData(ArrayList())
    }

    override fun createObserver() {
        mViewModel.liveDataRecommendList.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // An empty first page still finishes the refresh and adds whatever listData holds
                // before showing the empty page.
                if (it.isFirstEmpty) {
                    mAdapter.finishRefresh()
                    mAdapter.addData(it.listData)
                    LoadStateHelper.showEmpty(loadsir)
                } else if (it.isRefresh) {
                    mAdapter.finishRefresh()
                    // Into an empty adapter the batch is added plainly; otherwise it goes through
                    // addNewData.
                    if (mAdapter.data.isEmpty()) {
                        mAdapter.addData(it.listData)
                    } else {
                        mAdapter.addNewData(it.listData)
                    }
                    loadsir.showSuccess()
                } else {
                    // hasMore false stops further onLoadMore calls after this batch.
                    if (!it.hasMore) {
                        mAdapter.addData(it.listData)
                        mAdapter.finishLoadMoreWithNoMoreData()
                        loadsir.showSuccess()
                    } else {
                        mAdapter.addData(it.listData)
                        mAdapter.finishLoadMore()
                        loadsir.showSuccess()
                    }
                }
            } else {
                // A failed refresh shows the error page with the message, while a failed load-more
                // only ends paging.
                if (it.isRefresh) {
                    //展示错误页面
                    LoadStateHelper.showError(loadsir, it.errMessage)
                } else {
                    mAdapter.finishLoadMoreWithNoMoreData()
                }
            }
        }

        // The refresh header scales with the home header, e.g. height 130 gives 130 / 1.3 = 100.
        appViewModel.homeHeadHeight.observe(viewLifecycleOwner, Observer { height -> viewBinding.refreshRecommend.setHeaderHeight((height / 1.3).toFloat()) })
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Retry from the error or empty page requests the first page again.
        loadsir = LoadStateHelper.initLoadService(200, viewBinding.vpRecommend) {
            mViewModel.getRecommendList(true)
        }

        // Paging comes from the adapter's load-more listener, so the refresh layout's own load
        // more stays off.
        viewBinding.refreshRecommend.setEnableLoadMore(false)
        viewBinding.refreshRecommend.setOnRefreshListener { refreshLayout ->
            loadingDelay {
                refreshLayout.finishRefresh()
            }
        }
        mAdapter.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(smartAdapter: SmartViewPager2Adapter<*>) {
                mViewModel.getRecommendList(false)
            }
        })
        viewBinding.vpRecommend.setAdapter(mAdapter)
        viewBinding.vpRecommend.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Each page change publishes that position's item for other observers of appViewModel.
            override fun onPageSelected(position: Int) {
                appViewModel.selectRecommendVideoDetail.value = mAdapter.getItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun lazyLoadData() {
        mViewModel.getRecommendList(true)
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {

    }

    override fun isNavigation(): Boolean {
        return false
    }
}

/*
 * Builds the SDK's home screen, a tab strip bound to a ViewPager2 holding three pages: chasing
 * list, drama list and recommend list. The pages are created only when the callback passed to
 * appViewModel.initAppObserver runs, and the starting tab is selected after that. Bits of
 * BCVideoSDK.instance.mFlags decide the status bar styling and whether the search and back icons
 * are wired up, positioned and shown. Icon positions are measured once, after the first layout
 * pass. The page callbacks record the current page in appViewModel, and dragging past the last
 * page opens the detail list for the selected recommended video.
 */
package com.ex.videosdk.ui

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.appViewModel
import com.ex.videosdk.base.eventViewModel
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.databinding.EvsFragmentHomeBinding
import com.ex.videosdk.domain.qce.open.VideoDetailParams
import com.ex.videosdk.ext.getStatusBarHeight
import com.ex.videosdk.ext.setImmersiveModeWithStatusBar
import com.ex.videosdk.ext.statusBarLight
import com.ex.videosdk.ext.util.getScreenWidth
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.getDp2px
import com.ex.videosdk.ext.view.visible
import com.ex.videosdk.ui.activity.VideoSearchActivity
import com.ex.videosdk.ui.fragment.ChasingFragment
import com.ex.videosdk.ui.fragment.RecommendNewFragment
import com.ex.videosdk.ui.fragment.TvListFragment
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.veiw.tablayout.listener.OnTabSelectListener

class BCHomeFragment : BaseFragment<EvsFragmentHomeBinding, HomeVideoViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = BCHomeFragment()

        /**
         * Sets the starting tab index; the plain newInstance keeps the default of 2.
         */
        @JvmStatic
        fun newInstance(defaultSelectTab: Int) = BCHomeFragment().apply {
            this.defaultSelectTab = defaultSelectTab
        }
    }

    /**
     * Together with isLastPage, this lets onPageScrolled tell a drag beyond the last page apart
     * from ordinary scrolling.
     */
    private var isDragPage = false
    private var isLastPage = false
    private var canJumpPage = true

    /**
     * Index into the page order set in initTab, so 2 starts on the recommend list.
     */
    private var defaultSelectTab = 2

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {
    }

    override fun lazyLoadData() {
    }

    override fun isNavigation() = false

    override fun createObserver() {
        appViewModel.initAppObserver(viewLifecycleOwner, requireContext()) {
            doTxVideoInit()
        }

        eventViewModel.chasingEmptyClick.observe(viewLifecycleOwner) {
            if (it) {
                // Uses the ordinal of TV as the page index, so the enum order must match the page
                // order given to setViewPager in initTab.
                viewBinding.vpHome.currentItem = PageParamCons.FragmentName.TV.ordinal
            }
        }
    }

    /**
     * Tabs must exist before setCurrentTab can select one, so initTab runs first, and both run on
     * the UI thread because they touch views.
     */
    private fun doTxVideoInit() {
        mActivity.runOnUiThread {
            initTab()
            viewBinding.tabHome.setCurrentTab(defaultSelectTab, false)
        }
    }

    private fun initTab() {
        viewBinding.tabHome.setViewPager(
            viewBinding.vpHome,
            mutableListOf(
                resources.getString(R.string.chasing_list),
                resources.getString(R.string.drama_list),
                resources.getString(R.string.recommend_list)
            ),
            this,
            mutableListOf(
                ChasingFragment.newInstance(),
                TvListFragment.newInstance(),
                RecommendNewFragment.newInstance(),
            )
        )

        viewBinding.tabHome.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {

            }

            override fun onTabReselect(position: Int) {
            }
        })

        // Sizes and screen positions are zero until layout has happened, so measuring waits for
        // the first global layout.
        viewBinding.tabHome.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener is removed at once, so the margins are computed only one time.
                viewBinding.tabHome.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val location = IntArray(2)
                viewBinding.tabHome.getLocationOnScreen(location)

                if (BCVideoSDK.instance.mFlags and 2 != 2) {
                    val paramsTop = viewBinding.ivSearch.layoutParams as ViewGroup.MarginLayoutParams
                    // Vertically centres the icon on the tab strip. For example, tab top 80, tab
                    // height 120 and icon height 60 give 80 + 30 = 110.
                    paramsTop.topMargin =
                        location[1] + (viewBinding.tabHome.height - viewBinding.ivSearch.height) / 2
                    // Halves the gap left beside the tab strip once the icon width is taken out.
                    // For example, screen 1080, tab 600 and icon 60 give |240 - 60| / 2 = 90.
                    paramsTop.rightMargin = (Math.abs(
                        (getScreenWidth(mActivity) - viewBinding.tabHome.width) / 2
                                - viewBinding.ivSearch.width
                    ) / 2)
                    // Publishes the header height, the status bar plus the tab strip, to other
                    // observers of appViewModel.
                    appViewModel.homeHeadHeight.value =
                        getStatusBarHeight(mActivity) + viewBinding.tabHome.height
                    viewBinding.ivSearch.visible()
                }

                if(BCVideoSDK.instance.mFlags and 16 == 16) {
                    val paramsTop = viewBinding.ivBack.layoutParams as ViewGroup.MarginLayoutParams
                    paramsTop.topMargin =
                        location[1] + (viewBinding.tabHome.height - viewBinding.ivBack.height) / 2
                    paramsTop.leftMargin = (Math.abs(
                        (getScreenWidth(mActivity) - viewBinding.tabHome.width) / 2
                                - viewBinding.ivBack.width
                    ) / 2)
                    viewBinding.ivBack.visible()
                }
            }
        })

        viewBinding.vpHome.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            /*
             * 1 正在被拖动
             */
            override fun onPageScrollStateChanged(state: Int) {
                isDragPage = state == 1
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // On the last page a drag that leaves the offset at 0 is an attempt to scroll
                // beyond it, and that opens the detail list.
                if (isLastPage && isDragPage && positionOffsetPixels == 0) {
                    if (canJumpPage) {
                        appViewModel.selectRecommendVideoDetail.value?.apply {
                            // A video_id of 0 means there is no selected recommendation, so
                            // nothing opens.
                            if (video_id != 0) {
                                BCVideoSDK.instance.jumpVideoDetailList(
                                    this@BCHomeFragment, VideoDetailParams(
                                        video_id = video_id,
                                        last_episode_no = last_episode_no
                                    ), true
                                )
                            }
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                // With three tabs only position 2 counts as the last page.
                isLastPage = position == viewBinding.tabHome.tabCount - 1
                when (position) {
                    0 -> {
                        appViewModel.homeCurrentFragment = PageParamCons.FragmentName.Chasing
                    }

                    1 -> {
                        appViewModel.homeCurrentFragment = PageParamCons.FragmentName.TV
                    }

                    2 -> {
                        appViewModel.homeCurrentFragment = PageParamCons.FragmentName.Recommend
                    }
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        val layoutParams =
            viewBinding.tabHome.layoutParams as FrameLayout.LayoutParams
        val statusBarHeight = getStatusBarHeight(mActivity)
        // Pushes the tab strip below the status bar, which the immersive mode set further down
        // draws over.
        layoutParams.setMargins(0, statusBarHeight, 0, 0)
        mViewModel.loginSDK()

        if (BCVideoSDK.instance.mFlags and 4 != 4) {
            statusBarLight(mActivity, false)
        }
        if (BCVideoSDK.instance.mFlags and 8 != 8) {
            setImmersiveModeWithStatusBar(mActivity)
        }
        if (BCVideoSDK.instance.mFlags and 2 != 2) {
            viewBinding.ivSearch.clickNoRepeat {
                startActivity(
                    Intent(
                        requireContext(), VideoSearchActivity::class.java
                    )
                )
            }
        }
        if(BCVideoSDK.instance.mFlags and 16 == 16) {
            viewBinding.ivBack.clickNoRepeat {
                requireActivity().finish()
            }
        }
    }
}

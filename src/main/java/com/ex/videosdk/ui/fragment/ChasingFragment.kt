/*
 * Shows the chased-video list as a three-column grid and opens a video's detail list when an item
 * is tapped. On each resume, once the app view model instance is obtained, it clears the
 * keep-screen-on flag and calls initData, which checks the token and only then asks
 * HomeVideoViewModel for the list. Results and token errors both arrive through
 * liveDataChasingList and are handed to LoadStateHelper together with the adapter, load service
 * and refresh view. The list's top margin follows appViewModel.homeHeadHeight, and when bit 1 of
 * the state argument is set, createObserver also logs in and publishes a header height.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.base.BCApplication
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.ex.videosdk.base.appViewModel
import com.ex.videosdk.base.eventViewModel
import com.ex.videosdk.base.fragment.BaseRefreshRecyclerFragment
import com.ex.videosdk.bean.BaseListBean
import com.ex.videosdk.databinding.EvsFragmentChasingBinding
import com.ex.videosdk.domain.qce.open.VideoDetailParams
import com.ex.videosdk.ext.getStatusBarHeight
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.ext.view.getDp2px
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.service.ServiceException
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.service.listener.OnCallbackListener
import com.ex.videosdk.ui.adapter.AdapterChasing
import com.ex.videosdk.ui.adapter.GridSpacingItemDecoration
import com.ex.videosdk.ui.viewmodel.AppViewModel
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.util.security.PermissionUtils
import com.talledor.common.network.base.AppException
import com.talledor.common.network.base.ListDataUiState
import com.talledor.common.util.LogUtils
import unnamed.LoadStateHelper

/**
 * <pre>
 * Description  : 追剧列表
 * </pre>
 */
class ChasingFragment : BaseRefreshRecyclerFragment<EvsFragmentChasingBinding, HomeVideoViewModel>() {


    /**
     * Both factories store the state under PARAM_STATE; initView reads it with requireArguments,
     * so creating the fragment without arguments would throw there.
     */
    companion object {
        @JvmStatic
        fun newInstance() = ChasingFragment().apply {
            arguments = Bundle().apply {
                putInt(PARAM_STATE, 0)
            }
        }

        @JvmStatic
        fun newInstance(state: Int) = ChasingFragment().apply {
            arguments = Bundle().apply {
                putInt(PARAM_STATE, state)
            }
        }

        private const val PARAM_STATE: String = "gState"

    }

    lateinit var adapterChasing: AdapterChasing//追剧适配器
    /**
     * Only the lowest bit is tested, in createObserver: state 3 gives 3 and 1 = 1, so login runs;
     * 0 or 2 skip it.
     */
    private var mState: Int = 0;//页面状态值

    /**
     * Left empty because loading is started from onResume instead.
     */
    override fun lazyLoadData() {
    }

    override fun createObserver() {
        mViewModel.liveDataChasingList.observe(viewLifecycleOwner) {
            LoadStateHelper.loadListData(it, adapterChasing, loadsir, viewBinding.recBaseChasing.recBase, viewBinding.recBaseChasing.refreshBase)
        }

        appViewModel.homeHeadHeight.observe(viewLifecycleOwner, Observer { height -> setHomeHeight(height) })
        if ((mState and 1) == 1) {
            mViewModel.loginSDK()
            appViewModel.initAppObserver(viewLifecycleOwner, requireContext()) {
                loadingDelay {
                    // A non-negative mHomeHeight on the SDK instance is published as is; otherwise
                    // the status bar height is used, and the homeHeadHeight observer turns either
                    // into a top margin.
                    if (BCVideoSDK.instance.mHomeHeight >= 0) {
                        appViewModel.homeHeadHeight.value = BCVideoSDK.instance.mHomeHeight
                    } else {
                        appViewModel.homeHeadHeight.value = getStatusBarHeight(mActivity)
                    }
                }
            }
        }
    }

    /**
     * The cast requires the list root's parent to be a FrameLayout. The margin is the header
     * height plus 10dp, e.g. height 60 px at 3x density gives 60 + 30 = 90 px.
     */
    private fun setHomeHeight(height: Int) {
        val layoutParams = (viewBinding.recBaseChasing.root.layoutParams as FrameLayout.LayoutParams);
        layoutParams.setMargins(0, height + getDp2px(10), 0, 0);
    }

    override fun initAdapter(view: View) {
        super.initAdapter(view)
        // The span count 3 matches the GridLayoutManager set up below, so spacing lines up with
        // the columns.
        val decoration = GridSpacingItemDecoration(3, getDp2px(5), true)
        // Inside the anonymous listener `this` is the listener, so the fragment is captured for
        // jumpVideoDetailList.
        val self = this
        adapterChasing = AdapterChasing(mutableListOf()).apply {
            setOnDebouncedItemClick(block = object : BaseQuickAdapter.OnItemClickListener<BaseListBean.BaseVideoBean> {
                override fun onClick(adapter: BaseQuickAdapter<BaseListBean.BaseVideoBean, *>, view: View, position: Int) {
                    val info = adapterChasing.getItem(position)
                    // A null item falls back to video id 0.
                    BCVideoSDK.instance.jumpVideoDetailList(self, VideoDetailParams(info?.video_id ?: 0))
                }
            })
        }
        viewBinding.recBaseChasing.recBase.init(GridLayoutManager(context, 3), adapterChasing)
        viewBinding.recBaseChasing.recBase.addItemDecoration(decoration)
    }

    override fun initData(isRefresh: Boolean) {
        PermissionUtils.checkToken(object : OnApiCallbackListener<String> {
            override fun onSuccess(data: String?) {
                // The list is requested only after the token check succeeds; on error the load is
                // shown as failed.
                mViewModel.getChasingList(isRefresh)
            }

            override fun onError(e: AppException?) {
                // The failure carries the same isRefresh flag, so it is reported for the kind of
                // load that was requested.
                mViewModel.liveDataChasingList.value = ListDataUiState(isSuccess = false, errMessage = e?.errorMsg ?: "", isRefresh = isRefresh)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mState = requireArguments().getInt(PARAM_STATE)
        // A click on the load service's view sets chasingEmptyClick on the shared eventViewModel
        // rather than reloading here.
        loadsir = LoadStateHelper.initLoadService(200, viewBinding.recBaseChasing.refreshBase) { eventViewModel.chasingEmptyClick.value = true }
        LoadStateHelper.setEmptyContent(loadsir, "暂无追剧，去剧单挑选几部吧", "去剧场", showButton = false)
        // Before any height has been published this uses 0, so the margin is just the 10dp gap.
        setHomeHeight(if (appViewModel.homeHeadHeight.value == null) 0 else appViewModel.homeHeadHeight.value!!)
    }

    /**
     * No loading hooks of its own; load feedback comes from the load service.
     */
    override fun showLoading(message: String) {}
    override fun dismissLoading() {}
    override fun isNavigation(): Boolean = false

    override fun onResume() {
        super.onResume()
        BCApplication.getAppViewModelInstance(object : OnCallbackListener<AppViewModel> {
            override fun onSuccess(data: AppViewModel?) {
                // initData(true) runs on every resume, so returning to the page reloads the list
                // as a refresh.
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                initData(true)
            }

            override fun onError(e: ServiceException?) {
                LogUtils.errorInfo("ChasingFragment onResume error: ${e?.message}")
            }
        })
    }
}

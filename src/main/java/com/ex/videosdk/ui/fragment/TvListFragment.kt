/*
 * Shows a refreshable list of entries in this fragment and opens detail screens when items are
 * tapped. On a lazy load or a retry, initData first checks the token, then asks HomeVideoViewModel
 * for the list; the result comes back through liveDataTvList and LoadStateHelper renders it into
 * the adapter and the load-state views. The list's top margin follows appViewModel.homeHeadHeight
 * when that shared model is initialized. Bit 0 of the state argument additionally triggers an SDK
 * login and app-observer setup.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.BCApplication
import com.ex.videosdk.base.appViewModel
import com.ex.videosdk.base.fragment.BaseRefreshRecyclerFragment
import com.ex.videosdk.bean.BaseListBean
import com.ex.videosdk.databinding.EvsFragmentTvListBinding
import com.ex.videosdk.domain.qce.open.VideoDetailParams
import com.ex.videosdk.ext.getStatusBarHeight
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.ext.view.getDp2px
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.ui.adapter.AdapterTv
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.util.security.PermissionUtils
import com.talledor.common.network.base.AppException
import com.talledor.common.network.base.ListDataUiState
import unnamed.LoadStateHelper
import kotlin.jvm.JvmStatic

class TvListFragment :
    BaseRefreshRecyclerFragment<EvsFragmentTvListBinding, HomeVideoViewModel>() {


    lateinit var adapterTv: AdapterTv

    /**
     * Set from the arguments in initView; createObserver only tests bit 0, so newInstance(3) logs
     * in while newInstance(2) does not.
     */
    private var mState = 0

    companion object {
        private const val PARAM_STATE = "gState"

        @JvmStatic
        fun newInstance() = TvListFragment().apply {
            arguments = Bundle().apply {
                // A state of 0 has bit 0 clear, so this instance never logs in or initializes the
                // app observer.
                putInt(PARAM_STATE, 0)
            }
        }

        /**
         * state & 1 == 1 时登录sdk并初始化App观察者
         */
        @JvmStatic
        fun newInstance(state: Int) = TvListFragment().apply {
            arguments = Bundle().apply {
                putInt(PARAM_STATE, state)
            }
        }
    }

    override fun createObserver() {
        mViewModel.liveDataTvList.observe(viewLifecycleOwner) {
            LoadStateHelper.handleListState(
                it, adapterTv, loadsir, viewBinding.recBaseTvList.recBase, viewBinding.recBaseTvList.refreshBase
            )
        }
        // Without an initialized appViewModel nothing is observed and the margin keeps the value
        // set in initView.
        if (BCApplication.checkAppViewModelInitialization()) {
            appViewModel.homeHeadHeight.observe(viewLifecycleOwner, Observer {
                setHomeHeight(it)
            })
        }
        if (mState.and(1) == 1) {
            mViewModel.loginSDK()//登录
            if (BCApplication.checkAppViewModelInitialization()) {
                appViewModel.initAppObserver(viewLifecycleOwner, requireContext()) {//初始化服务
                    loadingDelay {
                        // A negative SDK height falls back to the status bar height; e.g. -1
                        // yields the status bar height. Either write reaches setHomeHeight through
                        // the observer above.
                        if (BCVideoSDK.instance.mHomeHeight >= 0) {
                            appViewModel.homeHeadHeight.value = BCVideoSDK.instance.mHomeHeight
                        } else {
                            appViewModel.homeHeadHeight.value = mActivity.getStatusBarHeight()
                        }
                    }
                }
            }
        }
    }

    override fun initAdapter(view: View) {
        super.initAdapter(view)
        // The position is ignored; only the item's video_id is forwarded.
        adapterTv = AdapterTv(arrayListOf()) { videoBean: BaseListBean.BaseVideoBean, _: Int ->
            BCVideoSDK.instance
                .jumpVideoDetailList(this, VideoDetailParams(videoBean.video_id))
        }
        // A missing item or menu_id is passed on as 0.
        adapterTv.addOnItemChildClickListener(R.id.tvItemTvListMore) { adapter, view, position ->
            BCVideoSDK.instance.jumpTvDetailList(this, adapterTv.getItem(position)?.menu_id ?: 0)
        }
        viewBinding.recBaseTvList.recBase.init(LinearLayoutManager(context), adapterTv)
    }

    override fun initData(isRefresh: Boolean) {
        // The list is requested only after the token check succeeds. A failed check is shown as a
        // failed load.
        PermissionUtils.checkToken(object : OnApiCallbackListener<String> {
            override fun onSuccess(data: String?) {
                mViewModel.getTvList(isRefresh)
            }

            override fun onError(e: AppException?) {
                // Posting the failure into the same LiveData lets the observer in createObserver
                // render it like a failed request; a null exception or message becomes an empty
                // string.
                mViewModel.liveDataTvList.value = ListDataUiState(isSuccess = false, errMessage = e?.errorMsg ?: "", isRefresh = isRefresh)
            }

        })
    }

    override fun initView(saveInstanceState: Bundle?) {
        super.initView(saveInstanceState)
        mState = requireArguments().getInt(PARAM_STATE)
        // The retry action reloads as a refresh.
        loadsir = LoadStateHelper.createLoadService(500L, viewBinding.recBaseTvList.refreshBase) {
            initData(true)
        }
        // Applies the current height at once, falling back to 0 when the shared model is not
        // initialized or holds no value yet.
        setHomeHeight(if (BCApplication.checkAppViewModelInitialization()) appViewModel.homeHeadHeight.value ?: 0 else 0)
    }

    override fun lazyLoadData() {
        initData(true)
    }

    override fun isNavigation(): Boolean = false

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the window never keeps the screen on while this list is
        // showing.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Empty, so base-class loading calls show no dialog here.
     */
    override fun dismissLoading() {
    }

    override fun showLoading(message: String) {
    }

    /**
     * The root must sit in a FrameLayout for this cast. The top margin is the height plus 10dp;
     * e.g. a height of 60 px at density 2 gives 80 px.
     */
    private fun setHomeHeight(height: Int) {
        (viewBinding.recBaseTvList.root.layoutParams as FrameLayout.LayoutParams).setMargins(0, height + 10.getDp2px(), 0, 0)
    }
}

/*
 * Shows one native express ad inside a pager page and reports when that ad is seen. The item's
 * VideoDetailBean is read from the arguments, and initAdv builds an adapter with a bid or loop
 * strategy. The adapter is asked for an ad service, and the ad view that service's listener
 * delivers goes into layoutAdv. Two bits in mFlags record whether a request is pending and whether
 * showAd succeeded. The lifecycle methods detach the view on pause and stop, then re-add it on
 * resume or ask again, while doShowFail clears both bits and drops the service and view so the
 * next initAdv starts over.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle
import android.view.View
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.appViewModel
import com.ex.videosdk.base.adapter.viewpage2.interf.SmartFragmentImpl
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.bean.SDKConfigMedium
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.databinding.EvsFragmentAdvBinding
import com.ex.videosdk.domain.dto.NativeExpressAdvInitConfig
import com.ex.videosdk.ext.util.jsonToBean
import com.ex.videosdk.ext.view.visibleOrGone
import com.ex.videosdk.service.Error
import com.ex.videosdk.service.INativeExpressAdvService
import com.ex.videosdk.service.ServiceException
import com.ex.videosdk.service.impl.BaseNativeExpressAdvStrategyServiceImpl
import com.ex.videosdk.service.impl.BidNativeExpressStrategyServiceImpl
import com.ex.videosdk.service.impl.LoopNativeExpressStrategyServiceImpl
import com.ex.videosdk.service.impl.NativeExpressAdvAdapterServiceImpl
import com.ex.videosdk.service.listener.OnCallbackListener
import com.ex.videosdk.service.listener.OnNativeExpressAdvListener
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.util.ToastUtil
import com.talledor.common.util.LogUtils
import com.talledor.common.util.toJson

/**
 * @description: 广告加载
 */
class AdvFragment : BaseFragment<EvsFragmentAdvBinding, HomeVideoViewModel>(), SmartFragmentImpl<VideoDetailBean> {
    /**
     * Bit values combined in mFlags: bit 1 blocks a second getNextAdv while one is pending, and
     * bit 2 records that showAd returned true, so mFlags 3 means both.
     */
    private val FLAGS_LOADING_ADV = 1
    private val FLAGS_LOAD_SUCCESS = 2
    private var mFlags = 0
    /**
     * Last view handed over by onADLoaded, kept while the fragment is paused so onResume can
     * re-add it without a new request.
     */
    var nativeExpressADView: View? = null
    private var nativeExpressAdvService: INativeExpressAdvService? = null
    var videoDetail: VideoDetailBean? = null
    /**
     * True between onResume and onPause or onStop, and read only to decide whether a load failure
     * shows a toast.
     */
    private var isVisibles = false

    companion object {
        const val TAG = "AdvFragment"

        /**
         * Stores the bean as JSON under the key "videoDetail", the same key initView reads back.
         */
        fun newInstance(bean: VideoDetailBean): AdvFragment {
            val fragment = AdvFragment()
            val bundle = Bundle()
            bundle.putString("videoDetail", toJson(bean))
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Each fragment builds and inits its own adapter with its activity, container and
     * isRecommend, so no adapter outlives the screen it was made for.
     */
    private var nativeExpressAdvAdapterService: NativeExpressAdvAdapterServiceImpl? = null

    override fun initSmartFragmentData(bean: VideoDetailBean) {

    }

    override fun isNavigation(): Boolean = false
    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        // Parsed before initAdv because the init config and the exposure report both read
        // isRecommend from it.
        videoDetail = jsonToBean(arguments?.getString("videoDetail") ?: "", VideoDetailBean::class.java)
        initAdv()
    }

    override fun createObserver() {
    }

    override fun lazyLoadData() {
        // The tip shows only for recommend items, and a null detail hides it.
        viewBinding.tvAdvTip.visibleOrGone(videoDetail != null && videoDetail!!.isRecommend)
    }

    override fun onDestroyView() {
        // Detaches the ad before doShowFail destroys the service and nulls the view, so a rebuilt
        // view starts with no ad and requests a fresh one.
        if (viewBinding.layoutAdv.childCount > 0 && nativeExpressADView != null) {
            viewBinding.layoutAdv.removeAllViews()
        }
        doShowFail()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The view is detached but kept, and the success bit stays set, so onResume can put the
        // same view back.
        if (viewBinding.layoutAdv.childCount > 0 && nativeExpressADView != null) {
            viewBinding.layoutAdv.removeAllViews()
        }
        isVisibles = false
    }

    override fun onResume() {
        super.onResume()
        isVisibles = true
        // Clearing first keeps the container to a single child when the kept view is added again.
        if (viewBinding.layoutAdv.childCount > 0 && nativeExpressADView != null) {
            viewBinding.layoutAdv.removeAllViews()
        }
        // With mFlags 2 the check gives 2 and 2 == 2, so the kept view is re-added and nothing is
        // requested. With 0 or 1 the code falls through to initAdv, which skips the request while
        // bit 1 is set.
        if (mFlags and FLAGS_LOAD_SUCCESS == FLAGS_LOAD_SUCCESS) {
            if (nativeExpressADView != null) {
                viewBinding.layoutAdv.addView(nativeExpressADView)
            }
            return
        }
        initAdv()
    }

    override fun onStop() {
        if (viewBinding.layoutAdv.childCount > 0 && nativeExpressADView != null) {
            viewBinding.layoutAdv.removeAllViews()
        }
        isVisibles = false
        super.onStop()
    }

    /**
     * showAd runs only until it first succeeds; both callers reach here with
     * nativeExpressAdvService assigned. Bit 1 is cleared whatever showAd returns, so mFlags 1 with
     * true becomes 3 and then 2, and with false it becomes 0.
     */
    private fun doShowAd() {
        if (mFlags and FLAGS_LOAD_SUCCESS != FLAGS_LOAD_SUCCESS) {
            if (nativeExpressAdvService!!.showAd()) {
                mFlags = mFlags or FLAGS_LOAD_SUCCESS
            } else {
                LogUtils.errorInfo("还未初始化1")
            }
        }
        mFlags = mFlags and FLAGS_LOADING_ADV.inv()
    }

    fun doShowFail() {
        // The mask is the inverse of 3, so both bits clear, for example 3 becomes 0.
        mFlags = mFlags and ((FLAGS_LOADING_ADV or FLAGS_LOAD_SUCCESS).inv())
        nativeExpressAdvService?.destroy()
        nativeExpressAdvService = null
        nativeExpressADView = null
    }

    /**
     * Works in two stages: build and init the adapter once, then request or show an ad unless a
     * request is already pending.
     */
    private fun initAdv() {
        try {
            if (nativeExpressAdvAdapterService == null) {
                nativeExpressAdvAdapterService = NativeExpressAdvAdapterServiceImpl()
                var nativeExpressAdvStrategyService: BaseNativeExpressAdvStrategyServiceImpl = BidNativeExpressStrategyServiceImpl()
                // A strategy value of 2 selects the loop strategy, and any other value keeps bid.
                if (BCVideoSDK.instance.advStrategy == 2) {
                    nativeExpressAdvStrategyService = LoopNativeExpressStrategyServiceImpl()
                }
                nativeExpressAdvAdapterService?.setAdvStrategy(nativeExpressAdvStrategyService)
                nativeExpressAdvAdapterService?.init(
                    NativeExpressAdvInitConfig(
                        appViewModel.config.value,
                        requireActivity(),
                        viewBinding.layoutAdv,
                        videoDetail?.isRecommend
                    )
                )
            }
        } catch (e: ServiceException) {
            LogUtils.warnInfo("NativeExpressAdvAdapterServiceImpl initView fail, message: " + e.message)
            // On a failed init the adapter is reset to null, so the next initAdv call builds it
            // again from scratch.
            nativeExpressAdvAdapterService = null
        }
        nativeExpressAdvAdapterService?.let {
            try {
                // Bit 1 is set before the request, so a call arriving from onResume while it is
                // pending does nothing.
                if (mFlags and FLAGS_LOADING_ADV == 0) {
                    mFlags = mFlags or FLAGS_LOADING_ADV
                    // When a service survives from an earlier success, only showAd runs again and
                    // no new ad is requested.
                    if (nativeExpressAdvService == null) {
                        //加载信息流广告
                        it.getNextAdv(object : OnCallbackListener<INativeExpressAdvService> {
                            override fun onSuccess(advService: INativeExpressAdvService) {
                                // Any previous service is destroyed before it is replaced, so the
                                // fragment holds at most one.
                                if (nativeExpressAdvService != null) {
                                    nativeExpressAdvService?.destroy()
                                }
                                nativeExpressAdvService = advService
                                nativeExpressAdvService?.setListener(object : OnNativeExpressAdvListener {
                                    // The delivered view replaces whatever the container held.
                                    override fun onADLoaded(view: View) {
                                        nativeExpressADView = view
                                        if (viewBinding.layoutAdv.childCount > 0) {
                                            viewBinding.layoutAdv.removeAllViews()
                                        }
                                        viewBinding.layoutAdv.addView(view)
                                    }

                                    // Both failure callbacks reset state through doShowFail, so
                                    // the next onResume starts a new load.
                                    override fun onRenderFail(view: View?) {
                                        doShowFail()
                                        ToastUtil.show("onRenderFail")
                                    }

                                    override fun onError(error: Error) {
                                        doShowFail()
                                        ToastUtil.show(error.errorMsg)
                                    }

                                    // The placement id and the pages value ("1" for recommend, "2"
                                    // otherwise) follow isRecommend, and the ad type number goes
                                    // in as eCpm. videoId is empty when the selected recommend
                                    // item is itself an ad.
                                    override fun onADExposure(nativeExpressADType: Int, medium: SDKConfigMedium?) {
                                        mViewModel.postAdExposure(
                                            mediumId = medium?.medium_id ?: "",
                                            placementId = if (videoDetail != null && videoDetail!!.isRecommend) medium?.recommend_placement_id ?: "" else medium?.play_placement_id ?: "",
                                            videoId = if (appViewModel.selectRecommendVideoDetail.value?.isAdv == true) "" else appViewModel.selectRecommendVideoDetail.value?.video_id.toString(),
                                            eCpm = nativeExpressADType.toString(),
                                            pages = if (videoDetail != null && videoDetail!!.isRecommend) "1" else "2",
                                            position = "1"
                                        )

                                    }
                                })
                                // The listener is attached before showAd so that callbacks caused
                                // by showing reach it.
                                doShowAd()
                            }

                            override fun onError(e: ServiceException?) {
                                doShowFail()
                                LogUtils.errorInfo("广告加载失败, 原因：code: " + e!!.code + ", message: " + e.message)
                                // The toast appears only while the page is visible, posted through
                                // runOnUiThread so it runs on the main thread whichever thread
                                // delivers the error.
                                if (isVisibles) {
                                    requireActivity().runOnUiThread {
                                        ToastUtil.show(String.format(resources.getString(R.string.adv_load_fail), e.message))
                                    }
                                }
                            }
                        })
                    } else {
                        doShowAd()
                    }
                }
            } catch (e: ServiceException) {
                LogUtils.warnInfo("initView fail, message: " + e.message)
                // A throw from the request clears bit 1 so a later initAdv can try again.
                mFlags = mFlags and FLAGS_LOADING_ADV.inv()
            }
        }

    }

}

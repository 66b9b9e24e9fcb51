/*
 * Wraps each video SDK endpoint in one method: it builds a parameter map, serializes it with
 * toJson and hands that to request, then routes the result to a listener's onSuccess/onError or to
 * a success/error lambda pair. Most calls are made once. The motivation check and the ecpm update
 * retry by calling themselves again through loadingDelay, with maxRepeat reduced by one each time.
 * getSDKConfig also stores its result in the shared appViewModel before it tells the caller. The
 * motivation calls build their own map with the appViewModel token instead of using createParams.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.base.appViewModel
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.bean.BaseListBean
import com.ex.videosdk.bean.PageListBean
import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.bean.UserInfoBean
import com.ex.videosdk.bean.VideoHistoryListItemBean
import com.ex.videosdk.bean.VideoUnlockListItemBean
import com.ex.videosdk.bean.motivation.CheckTaskBean
import com.ex.videosdk.bean.motivation.CreateTaskBean
import com.ex.videosdk.bean.order.CheckBean
import com.ex.videosdk.bean.order.CreateBean
import com.ex.videosdk.bean.order.GoodsListBean
import com.ex.videosdk.bean.order.OrderListItemBean
import com.ex.videosdk.ext.request
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.network.apiVideoSDKService
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.talledor.common.network.base.AppException

class ApiViewModel : BaseViewModel() {

    /**
     * 检查订单状态
     * @param orderSn 订单号
     * @param callback 接口请求回调接口
     */
    fun checkOrder(orderSn: String, callback: OnApiCallbackListener<CheckBean>) {
        val params = createParams()
        params["order_no"] = orderSn
        request({ apiVideoSDKService.payOrderCheck(toJson(params)) }, {
            callback.onSuccess(it)
        }, {
            callback.onError(it)
        }, isLoading = false)
    }

    /**
     * 创建订单
     */
    fun createOrder(goodsId: Int, callback: OnApiCallbackListener<CreateBean>) {
        val params = createParams()
        // Only goodsId comes from the caller; video_id, episode_no and pay_strategy_id are always
        // sent as 0.
        params["video_id"] = 0
        params["goods_id"] = goodsId
        params["episode_no"] = 0
        params["pay_strategy_id"] = 0
        request({ apiVideoSDKService.payOrderCreate(toJson(params)) }, {
            callback.onSuccess(it)
        }, {
            callback.onError(it)
        }, isLoading = false)
    }

    /**
     * 获取商品列表
     */
    fun getAppGoodsList(callback: OnApiCallbackListener<List<GoodsListBean>>) {
        val params = createParams()
        request({ apiVideoSDKService.getAppGoodsList(toJson(params)) }, {
            callback.onSuccess(it)
        }, {
            callback.onError(it)
        }, isLoading = false)
    }

    /**
     * 获取用户追剧列表
     */
    fun getFavoriteList(page: Int, callback: OnApiCallbackListener<PageListBean<BaseListBean.BaseVideoBean>>) {
        val params = createListParams(page)
        request({ apiVideoSDKService.getChasingList(toJson(params)) }, {
            // Unlike the other list methods, which pass the response on unchanged, this one builds
            // a new PageListBean from the response's page, page_size, pages, total and list.
            callback.onSuccess(PageListBean(it.page, it.page_size, it.pages, it.total, it.list))
        }, {
            callback.onError(it)
        }, isLoading = false)
    }

    /**
     * 获取订单列表
     */
    fun getOrderList(
        page: Int, callback: OnApiCallbackListener<PageListBean<OrderListItemBean>>
    ) {
        val params = createListParams(page)
        request({ apiVideoSDKService.getOrderList(toJson(params)) }, {
            callback.onSuccess(it)
        }, {
            callback.onError(it)
        }, isLoading = false)
    }

    /**
     * 获取当前APP配置信息
     */
    fun getSDKConfig(callback: OnApiCallbackListener<SDKConfig>) {
        val params = createParams()
        request({ apiVideoSDKService.getSDKConfig(toJson(params)) }, {
            // The config is published and initConfig runs before the callback, so the caller's
            // onSuccess already sees the updated shared config.
            appViewModel.config.value = it
            appViewModel.initConfig(it)
            callback.onSuccess(it)
        }, {
            callback.onError(it)
        }, isLoading = false)
    }

    /**
     * 获取用户数据
     */
    fun getUserInfo(callback: OnApiCallbackListener<UserInfoBean>) {
        val params = createParams()
        request({ apiVideoSDKService.getUserInfo(toJson(params)) }, {
            callback.onSuccess(it)
        }, {
            callback.onError(it)
        }, isLoading = false)
    }

    /**
     * 获取用户观看历史
     */
    fun getVideoHistoryList(
        page: Int, callback: OnApiCallbackListener<PageListBean<VideoHistoryListItemBean>>
    ) {
        val params = createListParams(page)
        request({ apiVideoSDKService.getVideoHistoryList(toJson(params)) }, {
            callback.onSuccess(it)
        }, {
            callback.onError(it)
        }, isLoading = false)
    }

    /**
     * 获取用户订阅列表
     */
    fun getVideoUnlockList(
        page: Int,
        callback: OnApiCallbackListener<PageListBean<VideoUnlockListItemBean>>
    ) {
        val params = createListParams(page)
        request({ apiVideoSDKService.getVideoUnlockList(toJson(params)) }, {
            callback.onSuccess(it)
        }, {
            callback.onError(it)
        }, isLoading = false)
    }


    /**
     * 查询激励任务状态；state 为 0 或请求失败时每隔 500ms 重试，最多 maxRepeat 次
     */
    fun motivationCheckTask(
        taskId: String,
        ecpm: Int,
        maxRepeat: Int,
        success: (CheckTaskBean) -> Unit,
        error: (AppException) -> Unit
    ) {
        val params = mutableMapOf<String, Any>()
        // A missing token is sent as an empty string, so the request still goes out instead of
        // failing here.
        params["token"] = appViewModel.token.value ?: ""
        params["task_id"] = taskId
        params["ecpm"] = ecpm

        request({ apiVideoSDKService.getMotivationCheckTask(toJson(params)) }, {
            // State 0 counts as not finished yet, so it is retried like a failure. Once retries
            // run out, the state-0 bean still goes to success, so callers must check state
            // themselves. Example with maxRepeat = 2 and state 0 every time: there are three
            // requests (2, 1, 0 left), and the third one delivers state 0 to success.
            if (it.state == 0) {
                if (maxRepeat > 0) {
                    loadingDelay(500) {
                        // Each retry is a new call with the same arguments, so the params map and
                        // token are rebuilt and the token is read again on every attempt.
                        motivationCheckTask(taskId, ecpm, maxRepeat - 1, success, error)
                    }
                } else {
                    success(it)
                }
            } else {
                success(it)
            }
        }, {
            if (maxRepeat > 0) {
                loadingDelay(500) {
                    motivationCheckTask(taskId, ecpm, maxRepeat - 1, success, error)
                }
            } else {
                // error gets only the exception from the last attempt; exceptions from earlier
                // attempts are dropped.
                error(it)
            }
        }, isLoading = false)
    }


    /**
     * Creates a last-episode motivation task for a video and ad platform in one attempt with no
     * retry. It is the only call here that passes isLoading = true.
     */
    fun motivationCreateLastEpisodeTask(
        videoId: Int,
        adPlatform: Int,
        success: (CreateTaskBean) -> Unit,
        error: (AppException) -> Unit
    ) {
        val params = mutableMapOf<String, Any>()
        params["token"] = appViewModel.token.value ?: ""
        params["video_id"] = videoId
        params["ad_platform"] = adPlatform
        request({ apiVideoSDKService.motivationCreateLastEpisodeTask(toJson(params)) }, {
            success(it)
        }, {
            error(it)
        }, isLoading = true)
    }

    /**
     * 上报激励广告 ecpm；请求失败时每隔 500ms 重试，最多 maxRepeat 次
     */
    fun updateMotivationEcpm(
        taskId: String,
        ecpm: Int,
        adPlatform: Int,
        maxRepeat: Int,
        success: (Any) -> Unit,
        error: () -> Unit
    ) {
        // Same token fallback as in the check call, plus ad_platform, which the check call does
        // not send.
        val params = mutableMapOf<String, Any>()
        params["token"] = appViewModel.token.value ?: ""
        params["task_id"] = taskId
        params["ecpm"] = ecpm
        params["ad_platform"] = adPlatform

        request({ apiVideoSDKService.updateMotivationEcpm(toJson(params)) }, {
            // Any successful response ends the retries; the response body is not checked, unlike
            // motivationCheckTask, which looks at state.
            success(it)
        }, {
            if (maxRepeat > 0) {
                loadingDelay(500) {
                    // A request can run up to maxRepeat + 1 times. With maxRepeat = 3 and every
                    // attempt failing, there are four requests before error is called.
                    updateMotivationEcpm(taskId, ecpm, adPlatform, maxRepeat - 1, success, error)
                }
            } else {
                // error takes no arguments, so the caller gets no AppException from this method.
                error()
            }
        }, isLoading = false)
    }

}

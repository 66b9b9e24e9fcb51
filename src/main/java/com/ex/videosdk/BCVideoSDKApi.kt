/*
 * Exposes a singleton facade for subscription goods, orders, favorites, unlock and watch history,
 * SDK config and user info. Every public method first runs checkToken, which needs a non-empty
 * userId and then waits for PermissionUtils.checkToken to report back. Only on token success does
 * the call go to BCApplication.gApiViewModelInstance. The result or AppException is then relayed
 * unchanged to the caller's listener. Results arrive only through listener callbacks, and
 * checkOrder alone adds a side effect, updating the shared user type after a paid order.
 */
package com.ex.videosdk

import android.text.TextUtils
import com.ex.videosdk.base.BCApplication
import com.ex.videosdk.base.appViewModel
import com.ex.videosdk.bean.BaseListBean
import com.ex.videosdk.bean.PageListBean
import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.bean.UserInfoBean
import com.ex.videosdk.bean.VideoHistoryListItemBean
import com.ex.videosdk.bean.VideoUnlockListItemBean
import com.ex.videosdk.bean.order.CheckBean
import com.ex.videosdk.bean.order.CreateBean
import com.ex.videosdk.bean.order.GoodsListBean
import com.ex.videosdk.bean.order.OrderListItemBean
import com.ex.videosdk.service.ServiceException
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.util.security.PermissionUtils
import com.talledor.common.network.base.AppException

/**
 * The private constructor means callers can only reach the class through the companion's instance,
 * so all requests share one object.
 */
class BCVideoSDKApi private constructor() {
    companion object {
        /**
         * With SYNCHRONIZED mode, the first access builds the object under a lock, so threads that
         * race on first use still get the same instance.
         */
        val instance: BCVideoSDKApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            BCVideoSDKApi()
        }
    }

    /**
     * Precondition for every public method: BCVideoSDK.instance.userId must be non-empty.
     * Otherwise ServiceException is thrown synchronously to the code that called the public
     * method, and none of the listener callbacks run.
     */
    private fun checkToken(listener: OnApiCallbackListener<String>) {
        if (TextUtils.isEmpty(BCVideoSDK.instance.userId)) {
            throw ServiceException("userId 不能为空")
        }
        // Only after the userId check passes is the asynchronous token check started. Its success
        // value or AppException is handed straight to the listener, so a token failure stops the
        // chain before any view-model request is made.
        PermissionUtils.checkToken(object : OnApiCallbackListener<String> {
            override fun onSuccess(data: String) {
                listener.onSuccess(data)
            }

            override fun onError(exception: AppException) {
                listener.onError(exception)
            }
        })
    }

    //获取订阅产品列表
    fun getAppGoodsList(onApiCallbackListener: OnApiCallbackListener<List<GoodsListBean>>) {
        // Two nested callbacks: the outer one waits for the token check, and the inner one relays
        // the goods list. Either step's AppException ends in the same onError.
        checkToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            override fun onSuccess(data: String) {
                // This request is issued only from the token-success branch, so it never runs
                // without a verified token.
                BCApplication.gApiViewModelInstance.getAppGoodsList(object : OnApiCallbackListener<List<GoodsListBean>> {
                    override fun onSuccess(data: List<GoodsListBean>) {
                        onApiCallbackListener.onSuccess(data)
                    }

                    override fun onError(exception: AppException) {
                        onApiCallbackListener.onError(exception)
                    }
                })
            }
        })
    }

    //创建订单
    fun createOrder(goodsId: Int, onApiCallbackListener: OnApiCallbackListener<CreateBean>) {
        // goodsId is passed through unchanged; this method does no validation of the value.
        checkToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            override fun onSuccess(data: String) {
                BCApplication.gApiViewModelInstance.createOrder(goodsId, object : OnApiCallbackListener<CreateBean> {
                    override fun onSuccess(data: CreateBean) {
                        onApiCallbackListener.onSuccess(data)
                    }

                    override fun onError(exception: AppException) {
                        onApiCallbackListener.onError(exception)
                    }
                })
            }
        })
    }

    //查询订单状态
    fun checkOrder(orderSn: String, onApiCallbackListener: OnApiCallbackListener<CheckBean>) {
        // Same token-then-request chain as the other methods, with an extra user type update in
        // the success path.
        checkToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            override fun onSuccess(data: String) {
                BCApplication.gApiViewModelInstance.checkOrder(orderSn, object : OnApiCallbackListener<CheckBean> {
                    override fun onSuccess(data: CheckBean) {
                        //如果支付成功则更新用户类型
                        if (data.goods_type == 1 && data.pay_state == 1) {
                            // This guard skips the update when appViewModel is not yet
                            // initialized. The caller still receives the order data in that case.
                            if (BCApplication.checkAppViewModelInitialization()) {
                                appViewModel.userType.postValue(1)
                            }
                        }
                        // Reached for every successful check, paid or not, after any user type
                        // update has been posted.
                        onApiCallbackListener.onSuccess(data)
                    }

                    override fun onError(exception: AppException) {
                        onApiCallbackListener.onError(exception)
                    }
                })
            }


        })
    }

    //收藏夹列表
    fun getFavoriteList(page: Int, onApiCallbackListener: OnApiCallbackListener<PageListBean<BaseListBean.BaseVideoBean>>) {
        // page is forwarded as given, and the paging rules come from the view model's
        // getFavoriteList.
        checkToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            override fun onSuccess(data: String) {
                BCApplication.gApiViewModelInstance.getFavoriteList(page, object : OnApiCallbackListener<PageListBean<BaseListBean.BaseVideoBean>> {
                    override fun onSuccess(data: PageListBean<BaseListBean.BaseVideoBean>) {
                        onApiCallbackListener.onSuccess(data)
                    }

                    override fun onError(exception: AppException) {
                        onApiCallbackListener.onError(exception)
                    }
                })
            }
        })
    }

    //视频解锁列表
    fun getVideoUnlockList(page: Int, onApiCallbackListener: OnApiCallbackListener<PageListBean<VideoUnlockListItemBean>>) {
        // Follows the same token-first pattern, relaying the unlock page or error without changing
        // it.
        checkToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            override fun onSuccess(data: String) {
                BCApplication.gApiViewModelInstance.getVideoUnlockList(page, object : OnApiCallbackListener<PageListBean<VideoUnlockListItemBean>> {
                    override fun onSuccess(data: PageListBean<VideoUnlockListItemBean>) {
                        onApiCallbackListener.onSuccess(data)
                    }

                    override fun onError(exception: AppException) {
                        onApiCallbackListener.onError(exception)
                    }
                })
            }
        })
    }

    //订单列表
    fun getOrderList(page: Int, onApiCallbackListener: OnApiCallbackListener<PageListBean<OrderListItemBean>>) {
        // Order pages follow the same flow: a missing userId throws, a token failure goes to
        // onError, and otherwise the page is relayed.
        checkToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            override fun onSuccess(data: String) {
                BCApplication.gApiViewModelInstance.getOrderList(page, object : OnApiCallbackListener<PageListBean<OrderListItemBean>> {
                    override fun onSuccess(data: PageListBean<OrderListItemBean>) {
                        onApiCallbackListener.onSuccess(data)
                    }

                    override fun onError(exception: AppException) {
                        onApiCallbackListener.onError(exception)
                    }
                })
            }
        })
    }

    //视频历史
    fun getVideoHistoryList(page: Int, onApiCallbackListener: OnApiCallbackListener<PageListBean<VideoHistoryListItemBean>>) {
        // The watch-history page is passed through unchanged once the token check succeeds.
        checkToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            override fun onSuccess(data: String) {
                BCApplication.gApiViewModelInstance.getVideoHistoryList(page, object : OnApiCallbackListener<PageListBean<VideoHistoryListItemBean>> {
                    override fun onSuccess(data: PageListBean<VideoHistoryListItemBean>) {
                        onApiCallbackListener.onSuccess(data)
                    }

                    override fun onError(exception: AppException) {
                        onApiCallbackListener.onError(exception)
                    }
                })
            }
        })
    }

    //获取SDK配置
    fun getSDKConfig(onApiCallbackListener: OnApiCallbackListener<SDKConfig>) {
        // Even the SDK configuration requires a non-empty userId and a successful token check
        // before it is fetched.
        checkToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            override fun onSuccess(data: String) {
                BCApplication.gApiViewModelInstance.getSDKConfig(object : OnApiCallbackListener<SDKConfig> {
                    override fun onSuccess(data: SDKConfig) {
                        onApiCallbackListener.onSuccess(data)
                    }

                    override fun onError(exception: AppException) {
                        onApiCallbackListener.onError(exception)
                    }
                })
            }
        })
    }

    //获取用户信息
    fun getUserInfo(onApiCallbackListener: OnApiCallbackListener<UserInfoBean>) {
        // User info goes through the same chain. This method does not update the user type, since
        // only checkOrder posts to appViewModel.
        checkToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            override fun onSuccess(data: String) {
                BCApplication.gApiViewModelInstance.getUserInfo(object : OnApiCallbackListener<UserInfoBean> {
                    override fun onSuccess(data: UserInfoBean) {
                        onApiCallbackListener.onSuccess(data)
                    }

                    override fun onError(exception: AppException) {
                        onApiCallbackListener.onError(exception)
                    }
                })
            }
        })
    }

}

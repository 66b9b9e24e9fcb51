/*
 * Token check that runs once the AppViewModel arrives from BCApplication. Every outcome reaches
 * the caller as an OnApiCallbackListener call.
 */
package com.ex.videosdk.util.security

import com.ex.videosdk.base.BCApplication
import com.ex.videosdk.bean.TokenBean
import com.ex.videosdk.service.ServiceException
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.service.listener.OnCallbackListener
import com.ex.videosdk.ui.viewmodel.AppViewModel
import com.talledor.common.network.base.AppException

object PermissionUtils {

    /**
     * 确认已登录 SDK：已有 token 时直接回调，否则先登录，成功后回调新 token
     */
    @JvmStatic
    fun checkToken(listener: OnApiCallbackListener<in String>) {
        // With in String, a listener typed for CharSequence or Any also fits.
        BCApplication.getAppViewModelInstance(object : OnCallbackListener<AppViewModel> {
            override fun onSuccess(data: AppViewModel) {
                val token = data.token.value
                if (!token.isNullOrEmpty()) {
                    listener.onSuccess(token)
                    return
                }
                data.loginSDK(object : OnApiCallbackListener<TokenBean> {
                    // The TokenBean's token goes to the caller; login errors pass straight
                    // through.
                    override fun onSuccess(data: TokenBean) = listener.onSuccess(data.token)
                    override fun onError(exception: AppException) = listener.onError(exception)
                })
            }

            override fun onError(e: ServiceException?) {
                // A ServiceException becomes an AppException; a null exception or message gives
                // code 0 and an empty message.
                listener.onError(AppException(e?.code ?: 0, e?.message ?: ""))
            }
        })
    }
}

/*
 * Handles a failed SDK config request by logging the exception message when there is one, then
 * passing the exception to the optional listener.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.talledor.common.network.base.AppException
import com.talledor.common.util.loge

internal class GetSDKConfigError(
    private val callback: OnApiCallbackListener<SDKConfig>?
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        it.message?.loge()
        callback?.onError(it)
    }
}

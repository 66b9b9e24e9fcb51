/*
 * Handles a failed SDK login by logging the exception message when there is one, then passing the
 * exception to the optional TokenBean listener.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.TokenBean
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.talledor.common.network.base.AppException
import com.talledor.common.util.loge

internal class LoginSdkError(
    private val callback: OnApiCallbackListener<TokenBean>?
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        it.message?.loge()
        callback?.onError(it)
    }
}

/*
 * Stores a fetched SDKConfig in the app-wide view model and runs initConfig with it, and only
 * after both steps reports success to the optional listener.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.base.appViewModel
import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.service.listener.OnApiCallbackListener

internal class GetSDKConfigSuccess(
    private val callback: OnApiCallbackListener<SDKConfig>?
) : (SDKConfig) -> Unit {
    override fun invoke(it: SDKConfig) {
        appViewModel.config.value = it
        appViewModel.initConfig(it)
        callback?.onSuccess(it)
    }
}

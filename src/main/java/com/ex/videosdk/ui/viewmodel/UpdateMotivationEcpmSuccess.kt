/*
 * Passes the ECPM report result unchanged to the success callback.
 */
package com.ex.videosdk.ui.viewmodel

/**
 * 激励视频ECPM上报成功 - 回调
 */
internal class UpdateMotivationEcpmSuccess(
    private val onSuccess: (Any) -> Unit
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        onSuccess.invoke(it)
    }
}

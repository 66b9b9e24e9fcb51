/*
 * Reports an order-creation failure through a no-argument callback, so the exception itself is
 * discarded.
 */
package com.ex.videosdk.ui.viewmodel

import com.talledor.common.network.base.AppException

/**
 * 订单创建失败 - 回调错误
 */
internal class PayOrderCreateFailure(
    private val onError: () -> Unit
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        onError.invoke()
    }
}

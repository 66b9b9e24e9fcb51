/*
 * Passes a failed create-payment-by-order-number error to an optional callback; a null callback
 * makes the failure a no-op.
 */
package com.ex.videosdk.ui.viewmodel

import com.talledor.common.network.base.AppException

/**
 * 通过订单号创建支付失败 - 回调错误
 */
internal class PayOrderCreateByOrderNoFailure(
    private val onError: ((AppException) -> Unit)?
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        onError?.invoke(it)
    }
}

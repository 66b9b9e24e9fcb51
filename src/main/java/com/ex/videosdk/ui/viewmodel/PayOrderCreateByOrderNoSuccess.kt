/*
 * Forwards the payment info from creating a payment by order number to an optional callback, doing
 * nothing if it is null.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.order.CreatePayBean

/**
 * 通过订单号创建支付成功 - 回调返回支付信息
 */
internal class PayOrderCreateByOrderNoSuccess(
    private val onSuccess: ((CreatePayBean) -> Unit)?
) : (CreatePayBean) -> Unit {
    override fun invoke(it: CreatePayBean) {
        onSuccess?.invoke(it)
    }
}

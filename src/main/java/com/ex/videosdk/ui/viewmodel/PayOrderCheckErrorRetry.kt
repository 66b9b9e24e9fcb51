/*
 * Delayed action that checks the same order again through payOrderCheck, with maxRepeat reduced by
 * one and the same success and error callbacks.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.order.CheckBean

internal class PayOrderCheckErrorRetry(
    private val model: HomeVideoViewModel,
    private val orderSn: String,
    private val maxRepeat: Int,
    private val success: (CheckBean) -> Unit,
    private val error: () -> Unit
) : () -> Unit {
    override fun invoke() {
        model.payOrderCheck(orderSn, maxRepeat - 1, success, error)
    }
}

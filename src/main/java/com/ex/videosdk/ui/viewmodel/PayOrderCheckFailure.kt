/*
 * Handles a failed payment-result check by scheduling another check after a short delay, or by
 * reporting failure once the retry allowance is used up.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.order.CheckBean
import com.ex.videosdk.ext.util.loadingDelay
import com.talledor.common.network.base.AppException

/**
 * 支付结果检查失败 - 递归重试或回调错误
 */
internal class PayOrderCheckFailure(
    private val maxRepeat: Int,
    private val onError: () -> Unit,
    private val viewModel: HomeVideoViewModel,
    private val orderSn: String,
    private val onSuccess: (CheckBean) -> Unit
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        if (maxRepeat > 0) {
            // Any positive maxRepeat schedules a retry for the same order number and callbacks
            // after a 500 delay.
            loadingDelay(500, PayOrderCheckErrorRetry(viewModel, orderSn, maxRepeat, onSuccess, onError))
        } else {
            onError()
        }
    }
}

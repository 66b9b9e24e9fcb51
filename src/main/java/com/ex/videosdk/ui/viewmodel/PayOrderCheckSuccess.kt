/*
 * Polls an order's payment state: a paid result goes to success at once, and an unpaid one
 * schedules a re-check after 500 ms while retries remain.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.order.CheckBean
import com.ex.videosdk.ext.util.loadingDelay

internal class PayOrderCheckSuccess(
    private val success: (CheckBean) -> Unit,
    private val maxRepeat: Int,
    private val model: HomeVideoViewModel,
    private val orderSn: String,
    private val error: () -> Unit
) : (CheckBean) -> Unit {
    override fun invoke(it: CheckBean) {
        // pay_state 1: paid; otherwise poll again after a short delay while retries remain
        if (it.pay_state == 1) {
            success.invoke(it)
        } else if (maxRepeat > 0) {
            loadingDelay(500L, PayOrderCheckSuccessRetry(model, orderSn, maxRepeat, success, error))
        } else {
            // Once no retries are left, an unpaid CheckBean still goes to success, so success can
            // receive a pay_state other than 1; this class only hands error on to the retry.
            success.invoke(it)
        }
    }
}

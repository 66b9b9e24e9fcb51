/*
 * Callback that shows the order payment prompt string as a toast each time it is invoked.
 */
package com.ex.videosdk.ui.activity

import android.app.Activity

import com.ex.videosdk.R
import com.ex.videosdk.util.ToastUtil

internal class PaymentPromptToast(
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        ToastUtil.show(activity.getString(R.string.order_payment_prompt))
    }
}

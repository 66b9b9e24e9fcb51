/*
 * Suspends until the owner is resumed, then shows the payment data exception message with "1"
 * appended.
 */
package com.ex.videosdk.ui.activity

import android.app.Activity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withResumed

import com.ex.videosdk.R
import com.ex.videosdk.util.ToastUtil

/**
 * This throws instead if the lifecycle is destroyed first.
 */
internal suspend fun LifecycleOwner.showPaymentDataExceptionWhenResumed(activity: Activity) {
    withResumed {
        ToastUtil.show(activity.getString(R.string.order_payment_data_exception) + "1")
    }
}

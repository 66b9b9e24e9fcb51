/*
 * Handles a failed payment request. Once the video activity is resumed, it shows the
 * data-exception message with "2" appended. It then dismisses the payment popup after the default
 * delay of loadingDelay.
 */
package com.ex.videosdk.ui.activity

import android.app.Activity

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed

import com.ex.videosdk.R
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.util.ToastUtil
import com.ex.videosdk.veiw.xpop.BottomPopupViewEx
import com.talledor.common.network.base.AppException

import kotlinx.coroutines.launch

internal class PaymentFailureCallback(
    private val videoActivity: VideoDetailListNewActivity,
    private val activity: Activity,
    private val tempDialogPayment: BottomPopupViewEx,
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        videoActivity.lifecycleScope.launch {
            // The block waits for the resumed state, so a failure that arrives in the background
            // is shown only on return; if lifecycleScope is cancelled first, nothing runs.
            videoActivity.lifecycle.withResumed {
                ToastUtil.show(
                    activity.getString(
                        R.string.order_payment_data_exception
                    ) + "2"
                )
                loadingDelay {
                    tempDialogPayment.dismiss()
                }
            }
        }
    }
}

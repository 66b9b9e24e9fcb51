/*
 * Handles the result of creating a payment order. When the order has no payment body, it cancels
 * the pending payment and closes the payment popup. Otherwise it opens the body as a URI through
 * an ACTION_VIEW intent, shows a prompt once the video activity is resumed, and marks the activity
 * as waiting for payment confirmation. It then schedules doAlipayInstallTip; a launch failure
 * calls that tip at once instead.
 */
package com.ex.videosdk.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed

import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.bean.order.CreatePayBean
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.util.ToastUtil
import com.ex.videosdk.veiw.xpop.BottomPopupViewEx
import com.talledor.common.util.LogUtils

import kotlinx.coroutines.launch

internal class PaymentCreateCallback(
    private val videoActivity: VideoDetailListNewActivity,
    private val tempDialogPayment: BottomPopupViewEx,
    private val activity: Activity,
) : (CreatePayBean) -> Unit {
    override fun invoke(orderInfo: CreatePayBean) {
        // A missing body leaves nothing to open, so the flow is unwound in three steps: cancel the
        // task in a coroutine, dismiss the popup, and notify the SDK.
        if (orderInfo.paymentInfo?.body == null) {
            videoActivity.lifecycleScope.launch {
                cancelPaymentTask(videoActivity, activity)
            }
            tempDialogPayment.dismiss()
            BCVideoSDK.instance.paymentCancel()
        } else {
            try {
                val uri = Uri.parse(orderInfo.paymentInfo?.body)
                val intent = Intent(
                    Intent.ACTION_VIEW, uri
                )
                activity.startActivity(intent)

                videoActivity.lifecycleScope.launch {
                    // withResumed suspends until the activity is resumed again, so the prompt
                    // shows when the user comes back from the external app.
                    videoActivity.lifecycle.withResumed {
                        ToastUtil.show(activity.getString(R.string.order_payment_prompt))
                    }
                }

                // The bitwise OR adds the confirmation bit and keeps any flags already set in
                // mFlags.
                videoActivity.mFlags =
                    videoActivity.mFlags or videoActivity.FLAGS_WAIT_SHOW_PAYMENT_CONFIRM

                // 延迟一秒后检查支付宝安装提示
                loadingDelay(1000) {
                    videoActivity.doAlipayInstallTip(activity)
                }
            } catch (e: Exception) {
                LogUtils.errorInfo("拉起支付宝失败, message: ${e.message}")
                videoActivity.doAlipayInstallTip(activity)
            }
        }
    }
}

/*
 * Reports a payment cancellation to the SDK singleton when the Alipay confirm popup's cancel
 * button is used.
 */
package com.ex.videosdk.ui.activity

import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.veiw.xpop.interfaces.OnCancelListener

internal object AlipayInstallCancelListener : OnCancelListener {
    override fun onCancel() {
        // 用户取消支付
        BCVideoSDK
            .instance
            .paymentCancel()
    }
}

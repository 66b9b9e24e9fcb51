/*
 * Handles the confirm button of the Alipay popup by opening the download page in whatever app
 * handles the VIEW intent, then reporting the payment as cancelled.
 */
package com.ex.videosdk.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.veiw.xpop.interfaces.OnConfirmListener

internal class AlipayInstallConfirmListener(
    private val activity: Activity,
) : OnConfirmListener {
    /**
     * The payment is reported cancelled here as well as in the cancel listener, so either button
     * ends the current payment attempt.
     */
    override fun onConfirm() {
        val alipayDownload = "https://d.alipay.com"

        // 跳转下载
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(alipayDownload)),
        )

        // 用户取消支付
        BCVideoSDK
            .instance
            .paymentCancel()
    }
}

/*
 * Shows a modal confirm popup built from the Alipay confirm strings. Its confirm button opens the
 * download page and its cancel button goes to the shared cancel object, and both buttons end in
 * paymentCancel.
 */
package com.ex.videosdk.ui.activity

import android.app.Activity

import com.ex.videosdk.R
import com.ex.videosdk.veiw.xpop.XPopup

internal class AlipayInstallTipAction(
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        // Each call builds and shows a new popup. Touching outside does not dismiss it, so the
        // user has to press one of the two buttons.
        XPopup
            .Builder(activity)
            .dismissOnTouchOutside(false)
            .hasShadowBg(true)
            .asConfirm(
                /* title = */
                activity.getString(R.string.order_payment_alipay_confirm_title),
                /* content = */
                activity.getString(R.string.order_payment_alipay_confirm_context),
                /* confirmListener = */
                AlipayInstallConfirmListener(activity),
                /* cancelListener = */
                AlipayInstallCancelListener,
            )
            .show()
    }
}

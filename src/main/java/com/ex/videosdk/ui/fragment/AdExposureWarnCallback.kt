/*
 * Zero-argument callback whose only effect is logging one fixed warning message.
 */
package com.ex.videosdk.ui.fragment

import com.talledor.common.util.LogUtils

internal object AdExposureWarnCallback : () -> Unit {
    override fun invoke() {
        LogUtils.warnInfo("VideoAdvMaskFragment onReward updateMotivationEcpm fail")
    }
}

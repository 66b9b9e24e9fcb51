/*
 * Zero-argument callback that shows the unpaid-order toast on the UI thread; requireActivity
 * throws if the fragment is detached.
 */
package com.ex.videosdk.ui.fragment

import com.ex.videosdk.R
import com.ex.videosdk.util.ToastUtil

internal class DoPaymentSuccessFailCallback(
    private val fragment: VideoAdvMaskFragment
) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().runOnUiThread {
            ToastUtil.show(fragment.resources.getString(R.string.order_unpaid))
        }
    }
}

package com.ex.videosdk.ui.fragment

import androidx.lifecycle.withResumed

/**
 * Suspends until the fragment is in [Lifecycle.State.RESUMED], then delegates to [doPaymentSuccess].
 */
internal suspend fun VideoAdvMaskFragment.paymentSuccessWhenResumed() {
    // If the fragment is destroyed before reaching RESUMED, the block never runs.
    lifecycle.withResumed {
        doPaymentSuccess()
    }
}

package com.ex.videosdk.ui.fragment

import androidx.lifecycle.withResumed

/** Shows the verification failure toast and tip once the fragment is at least RESUMED. */
internal suspend fun VideoAdvMaskFragment.showAdVerificationFailWhenResumed() {
    // Suspends until RESUMED; the action runs synchronously on the main thread.
    withResumed(AdVerificationFailAction(this))
}

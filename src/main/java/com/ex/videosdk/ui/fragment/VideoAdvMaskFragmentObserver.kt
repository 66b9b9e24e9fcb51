/*
 * Suspends until the fragment's lifecycle is at least resumed, then runs doUnlockView.
 */
package com.ex.videosdk.ui.fragment

import androidx.lifecycle.withResumed

internal suspend fun VideoAdvMaskFragment.observeResumed() {
    lifecycle.withResumed {
        doUnlockView()
    }
}

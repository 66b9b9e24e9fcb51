package com.ex.videosdk.ui.fragment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withResumed

/** Closes the ad once this owner's lifecycle is at least RESUMED. */
internal suspend fun LifecycleOwner.closeAdWhenResumed(fragment: VideoAdvMaskFragment) = withResumed(DoAdCloseAction(fragment))

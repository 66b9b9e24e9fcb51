package com.ex.videosdk.ui.fragment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withResumed
import com.ex.videosdk.bean.motivation.CheckTaskBean

/** Completes the ad task once this owner's lifecycle is at least RESUMED. */
internal suspend fun LifecycleOwner.completeAdWhenResumed(fragment: VideoAdvMaskFragment, bean: CheckTaskBean) = withResumed(DoAdCompleteAction(fragment, bean))

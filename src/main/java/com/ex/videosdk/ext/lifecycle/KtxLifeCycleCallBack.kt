/*
 * Activity lifecycle callbacks that log each activity's creation and destruction, under the tag
 * KtxLifeCycleCallBack, with its package-relative class name. They take effect only once
 * registered on an Application.
 */
package com.ex.videosdk.ext.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.talledor.common.util.LogUtils

/**
 * Logs the SDK host's activity lifecycle.
 */
class KtxLifeCycleCallBack : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        LogUtils.debugInfo("KtxLifeCycleCallBack", "onActivityCreated : ${activity.localClassName}")
    }

    /**
     * The started, resumed, paused, stopped and save-state callbacks are required by the interface
     * and do nothing.
     */
    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        LogUtils.debugInfo("KtxLifeCycleCallBack", "onActivityDestroyed : ${activity.localClassName}")
    }
}

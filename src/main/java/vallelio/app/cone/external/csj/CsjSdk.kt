/*
 * Initializes the ad SDK and, through an observer on the SDK init status, hands each status value
 * to InitSdkResultHandler.
 */
package vallelio.app.cone.external.csj

import android.app.Application
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * 穿山甲广告 SDK 初始化, 结果经 AdSdkInitCallback 写入 SdkInitHelper
 */
object CsjSdk {
    fun initialize(appId: String, application: Application?) {
        TTAdSdk.init(
            application,
            TTAdConfig.Builder().appId(appId).customController(AdCustomController()).build()
        )
        TTAdSdk.start(AdSdkInitCallback())
    }
}

/**
 * 广告 SDK 初始化成功后再初始化短剧 SDK
 */
object CsjInitializer {
    fun start(application: Application?) {
        // A null application returns here with no observer registered.
        application ?: return
        // observeForever is not removed here and also fires for the current value, so the handler
        // gets the present status and later changes.
        SdkInitHelper.initStatus.observeForever(FunctionObserver {
            InitSdkResultHandler(application)(this as SdkInitHelper.SdkInitStatus)
        })
    }
}

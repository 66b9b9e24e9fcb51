/*
 * Lazily builds the single ApiVideoSdkService, rooted at BaseAppConfig.HOST_PATH plus "bcsdk/", on
 * its first access from any thread.
 */
@file:JvmName("NetworkApiKt")

package com.ex.videosdk.network

import com.talledor.common.network.BaseAppConfig

val apiVideoSDKService: ApiVideoSdkService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(
        ApiVideoSdkService::class.java,
        BaseAppConfig.HOST_PATH.plus("bcsdk/")
    )
}

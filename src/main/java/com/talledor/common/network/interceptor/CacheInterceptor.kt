package com.talledor.common.network.interceptor

import android.content.Context
import com.talledor.common.network.base.NetworkUtil
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class CacheInterceptor(val day: Int = 7, val appContext: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Only the offline case alters the request; with a network the request goes out as built.
        if (!NetworkUtil.isNetworkAvailable(appContext)) {
            request = request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build()
        }

        var response = chain.proceed(request)
        if (!NetworkUtil.isNetworkAvailable(appContext)) {
            //无网络时设置超时为1小时
            val maxAge = 60 * 60
            // These built responses replace the response from proceed, which is then returned.
            response = response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=$maxAge")
                .build()
        } else {
            //有网络时设置缓存超时时间day天
            val maxStale = 60 * 60 * 24 * this.day
            // With the default day of 7, maxStale is 60*60*24*7 = 604800 seconds.
            response = response.newBuilder()
                .removeHeader("Pragma")
                .header(
                    "Cache-Control",
                    "public, only-if-cached, max-stale=$maxStale"
                )
                .build()
        }
        return response
    }
}

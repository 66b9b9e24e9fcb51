/*
 * OkHttp interceptor that logs each call's method, URL, status code and round-trip time at debug
 * level.
 */
package com.talledor.common.network.interceptor.logging

import com.talledor.common.util.LogUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 打印请求地址、状态码与耗时
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        // The timing covers everything after this interceptor in the chain; if proceed throws,
        // nothing is logged.
        val response = chain.proceed(request)
        // Integer division truncates, so 1999999 ns logs as 1ms.
        LogUtils.debugInfo("LogInterceptor", "${request.method} ${request.url} -> ${response.code} (${(System.nanoTime() - start) / 1000000}ms)")
        return response
    }
}

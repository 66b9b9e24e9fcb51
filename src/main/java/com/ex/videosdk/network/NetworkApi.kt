/*
 * Supplies the OkHttp and Retrofit builder settings that BaseNetworkApi calls back into. These add
 * a disk cache, three interceptors, timeouts, a custom call adapter and a response converter. The
 * one instance comes from INSTANCE, which runs BaseAppConfig.init() before building it.
 */
package com.ex.videosdk.network

import com.ex.videosdk.base.appContext
import com.talledor.common.network.BaseAppConfig
import com.talledor.common.network.base.BaseNetworkApi
import com.talledor.common.network.base.CustomCallAdapterFactory
import com.talledor.common.network.interceptor.CacheInterceptor
import com.talledor.common.network.interceptor.DecryptInterceptor
import com.talledor.common.network.interceptor.logging.LogInterceptor

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit

import unnamed.ResponseConverterFactory

class NetworkApi : BaseNetworkApi() {

    var page: Int = 1
    var size: Int = 20

    companion object {
        /**
         * The first access from any thread initialises the config and creates the instance; every
         * later access returns that same object.
         */
        val INSTANCE: NetworkApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            BaseAppConfig.init()
            NetworkApi()
        }
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // 1024 * 1024 * 10 = 10,485,760 bytes, stored in the videoSDK_cache folder under the app's
        // cache directory.
        builder.cache(Cache(File(appContext.cacheDir, "videoSDK_cache"), 1024 * 1024 * 10))
        // 添加拦截器
        builder.addInterceptor(CacheInterceptor(0, appContext))
        builder.addInterceptor(LogInterceptor())
        builder.addInterceptor(DecryptInterceptor())
        // Connecting may take 10 seconds, while reading and writing may each take 30 seconds.
        builder.connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addCallAdapterFactory(CustomCallAdapterFactory())
        builder.addConverterFactory(ResponseConverterFactory.create())
        return builder
    }

}

package com.fb.mvvm.http

import android.content.Context
import com.fb.mvvm.gson.GsonProvider
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {

    private val retrofitCache = HashMap<String, Retrofit>()

    fun <T> createService(
        context: Context,
        serviceClass: Class<T>,
        baseUrl: String,
        httpProcess: OkHttpClient.Builder.() -> Unit = {},
        retrofit: Retrofit.Builder.() -> Unit = {}
    ): T {
        // Reuse is keyed only by baseUrl, so once a Retrofit exists for a URL, later httpProcess
        // and retrofit blocks for that URL are ignored and no new client is built.
        val retrofit1 = retrofitCache[baseUrl]
        return if (retrofit1 == null) {
            buildService(
                serviceClass,
                baseUrl,
                buildHttpClient(context, httpProcess),
                retrofit
            )
        } else {
            retrofit1.create(serviceClass)
        }
    }

    fun <T> buildService(
        serviceClass: Class<T>,
        baseUrl: String,
        okHttpClient: OkHttpClient,
        retrofit: Retrofit.Builder.() -> Unit = {}
    ): T {
        var retrofit1 = retrofitCache[baseUrl]
        if (retrofit1 == null) {
            // The lambda runs after the defaults, so it can override the converter, executor or
            // client set here.
            retrofit1 = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(GsonProvider.gson))
                .callbackExecutor(CallbackExecutor { post(it) })
                .client(okHttpClient)
                .apply(retrofit)
                .build()
            // HashMap is unsynchronized; two threads building the same baseUrl at once may both
            // build and one entry wins.
            retrofitCache[baseUrl] = retrofit1
        }
        return retrofit1.create(serviceClass)
    }

    @JvmStatic
    private fun post(runnable: Runnable) {
        // 空实现
    }


    fun buildHttpClient(
        context: Context,
        httpProcess: OkHttpClient.Builder.() -> Unit = {}
    ): OkHttpClient {

        val cacheDirectory = File(context.cacheDir, "httpCache")
        if (!cacheDirectory.isDirectory) {
            cacheDirectory.mkdirs()
        }
        // The httpProcess block runs last, so it may replace these timeouts or add interceptors
        // after JsonFieldInterceptor.
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .cache(Cache(cacheDirectory, 10240 * 1024))
            .retryOnConnectionFailure(true)
            .addInterceptor(JsonFieldInterceptor(GsonProvider.gson))
            .apply(httpProcess)
            .build()
    }

}

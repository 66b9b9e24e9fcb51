/*
 * Builds Retrofit instances, caches them and creates service proxies from them. createService
 * builds its own client through buildHttpClient, while buildService takes one from the caller.
 * Both go through buildRetrofit, which sets the shared Gson converter and a callback executor that
 * posts enqueue callbacks to the main looper. All clients from buildHttpClient share one disk
 * cache, which is created under the first context's cache directory.
 */
package com.fb.mvvm.http

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.fb.mvvm.gson.GsonProvider
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {

    /**
     * Keys are lists compared element by element. The lambda elements match only when they are the
     * same instance, and entries are never removed.
     */
    private val retrofitCache = HashMap<List<Any>, Retrofit>()
    /**
     * lazy delays creating the main Handler until the first callback is posted.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private var httpCache: Cache? = null

    fun <T> createService(
        context: Context,
        serviceClass: Class<T>,
        baseUrl: String,
        httpProcess: OkHttpClient.Builder.() -> Unit = {},
        retrofit: Retrofit.Builder.() -> Unit = {}
    ): T {
        // Reuse is keyed by baseUrl and both blocks, so a call with other blocks gets its own
        // client; calls from one place pass the same blocks and share one.
        val key = listOf(baseUrl, httpProcess, retrofit)
        // context is not part of the key, so a cached entry keeps the client built with the first
        // caller's context.
        return retrofitCache.getOrPut(key) {
            buildRetrofit(baseUrl, buildHttpClient(context, httpProcess), retrofit)
        }.create(serviceClass)
    }

    fun <T> buildService(
        serviceClass: Class<T>,
        baseUrl: String,
        okHttpClient: OkHttpClient,
        retrofit: Retrofit.Builder.() -> Unit = {}
    ): T {
        // HashMap is unsynchronized; two threads building the same key at once may both build
        // and one entry wins.
        return retrofitCache.getOrPut(listOf(baseUrl, okHttpClient, retrofit)) {
            buildRetrofit(baseUrl, okHttpClient, retrofit)
        }.create(serviceClass)
    }

    private fun buildRetrofit(
        baseUrl: String,
        okHttpClient: OkHttpClient,
        retrofit: Retrofit.Builder.() -> Unit
    ): Retrofit {
        // The caller's block runs last, so it can replace earlier settings. Converter factories it
        // adds come after Gson, which Retrofit asks first.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.gson))
            .callbackExecutor(CallbackExecutor { post(it) })
            .client(okHttpClient)
            .apply(retrofit)
            .build()
    }

    @JvmStatic
    private fun post(runnable: Runnable) {
        // enqueue 回调切到主线程
        mainHandler.post(runnable)
    }

    private fun sharedCache(directory: File): Cache = synchronized(this) {
        // The size limit is 10240 * 1024 = 10,485,760 bytes. Once the cache exists, later
        // directories are ignored, so one directory never gets two Cache objects.
        httpCache ?: Cache(directory, 10240 * 1024).also { httpCache = it }
    }


    fun buildHttpClient(
        context: Context,
        httpProcess: OkHttpClient.Builder.() -> Unit = {}
    ): OkHttpClient {

        val cacheDirectory = File(context.cacheDir, "httpCache")
        if (!cacheDirectory.isDirectory) {
            cacheDirectory.mkdirs()
        }
        // JsonFieldInterceptor is added before httpProcess runs, so interceptors added there see
        // the rewritten JSON request.
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .cache(sharedCache(cacheDirectory))
            .retryOnConnectionFailure(true)
            .addInterceptor(JsonFieldInterceptor(GsonProvider.gson))
            .apply(httpProcess)
            .build()
    }

}

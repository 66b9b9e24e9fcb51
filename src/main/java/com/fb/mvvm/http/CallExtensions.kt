/*
 * Turns Retrofit calls whose body is an ApiResponse2 into plain results through one blocking
 * call(), which runs execute() on the calling thread and returns the body's result. Every failure
 * in call() ends in an HttpException: the server's own code when isError is set, http:-1 for an
 * IOException, http:-2 for a RuntimeException, and http:-3 when there is no body. The other
 * helpers all route through call(). asFlow runs it when the flow is collected, the viewModel
 * overload runs it inside runTask, and the callback overload and subscribe run it on IO and
 * deliver the result on a chosen context. A Retrofit Call runs only once, so a second execute() on
 * the same Call fails as http:-2.
 */
package com.fb.mvvm.http

import com.fb.mvvm.http.bean.ApiResponse2
import com.fb.mvvm.ui.viewModel.BaseViewModel2
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * 使用协程方式突破回调
 */
fun <T> Call<out ApiResponse2<T>>.asFlow() = flow {
    // flow adds no dispatcher, so execute() blocks whichever thread collects the flow.
    emit(call())
}

fun <T> Call<out ApiResponse2<T>>.call(): T {
    // This is declared outside try so the catch blocks can attach it; it is still null when
    // execute() itself threw.
    var responseText: String? = null
    try {
        val response = execute()
        // This is the status summary from Response.toString(), not the body text.
        responseText = response.toString()
        val tApiResponse = response.body()
        if (tApiResponse != null) {
            // A server-reported error keeps the body's errorCode, its text and its result instead
            // of a synthetic http code.
            if (tApiResponse.isError) {
                throw HttpException(
                    HttpException.ErrorDetail(
                        tApiResponse.errorMessage ?: "",
                        tApiResponse.errorCode,
                        this.request().toString(),
                        tApiResponse.toString(),
                        tApiResponse.result
                    )
                )
            }

            return tApiResponse.result
        }
    } catch (e: IOException) {
        e.printStackTrace()
        throw HttpException(
            HttpException.ErrorDetail(
                e.message ?: "网络链接错误",
                "http:-1",
                this.request().toString(),
                responseText,
                null
            )
        )
    } catch (e: RuntimeException) {
        // This covers unchecked failures, such as a second execute() on the same Call.
        e.printStackTrace()
        throw HttpException(
            HttpException.ErrorDetail(
                e.message ?: "网络连接超时",
                "http:-2",
                this.request().toString(),
                responseText,
                null
            )
        )
    }
    // This is reached only when execute() returned but body() was null, for example on a non-2xx
    // status.
    throw HttpException(
        HttpException.ErrorDetail(
            "无返回数据",
            "http:-3",
            this.request().toString(),
            responseText,
            null
        )
    )
}

fun <T> Call<out ApiResponse2<T>>.call(
    viewModel: BaseViewModel2? = null,
    tag: String? = null
): T {
    var result: T? = null
    // ranInTask tells whether runTask actually ran the block; if not (null viewModel or block
    // skipped), the call runs here instead.
    var ranInTask = false
    viewModel?.runTask {
        tag?.let {
            // The tag is applied inside the same block, just before the request.
            viewModel.applyTag(it)
        }
        result = call()
        ranInTask = true
    }
    if (!ranInTask) {
        result = call()
    }
    @Suppress("UNCHECKED_CAST")
    return result as T
}

fun <T> Call<out ApiResponse2<T>>.call(
    context: CoroutineContext = Dispatchers.Main,
    run: (T) -> Unit
) {
    // GlobalScope is not cancelled with any screen; an HttpException from call() here is caught and
    // logged, and run is not invoked.
    GlobalScope.launch(Dispatchers.IO) {
        // A failure here returns from the coroutine, so the code never switches context and run is
        // never called.
        val result = try {
            this@call.call()
        } catch (e: HttpException) {
            e.printStackTrace()
            return@launch
        }
        // Only run switches to context, which is Main by default; the request itself stays on IO.
        withContext(context) {
            run(result)
        }
    }
}

fun <T> Call<out ApiResponse2<T>>.subscribe(onSuccess: (T) -> Unit) = call(run = onSuccess)

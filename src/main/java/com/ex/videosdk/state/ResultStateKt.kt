/*
 * Turns a request outcome into a ResultState and stores it in the LiveData. Because they assign
 * value, these functions must run on the main thread.
 */
@file:JvmName("ResultStateKt")

package com.ex.videosdk.state

import androidx.lifecycle.MutableLiveData

import com.talledor.common.network.base.AppException
import com.talledor.common.network.base.BaseResponse
import com.talledor.common.network.base.ExceptionHandle

/**
 * 描述　:请求结果处理扩展类
 */

fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    // ExceptionHandle maps any throwable to the error carried by the state.
    this.value = ResultState.onAppError(ExceptionHandle.handleException(e))
}


fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    // A failed response becomes an AppException built from its code and message; only isSuccess()
    // decides which branch is taken.
    this.value = when {
        result.isSuccess() -> {
            ResultState.onAppSuccess(result.getResponseData())
        }
        else -> {
            ResultState.onAppError(
                AppException(
                    result.getResponseCode(),
                    result.getResponseMsg()
                )
            )
        }
    }

}

/**
 * The given value is wrapped as a success without any check.
 */
fun <T> MutableLiveData<ResultState<T>>.paresResult(dataList: T) {
    this.value = ResultState.onAppSuccess(dataList)

}

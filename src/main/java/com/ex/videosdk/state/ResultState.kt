/*
 * Error extends ResultState<Nothing> and T is covariant, so one Error fits any ResultState<T>; the
 * companion builders only widen the static type.
 */
package com.ex.videosdk.state

import com.talledor.common.network.base.AppException

/**
 * 请求结果：成功带数据，失败带 AppException
 */
sealed class ResultState<out T> {
    companion object {
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }

    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}

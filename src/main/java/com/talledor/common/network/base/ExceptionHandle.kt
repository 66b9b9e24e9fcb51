/*
 * Maps any throwable from a request to an AppException, so callers deal with one type that carries
 * a numeric code and a message.
 */
package com.talledor.common.network.base

import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.io.IOException

/**
 * 把请求过程中的异常统一转成 AppException
 */
object ExceptionHandle {

    const val UNKNOWN = 1000
    const val PARSE_ERROR = 1001
    const val NETWORK_ERROR = 1002

    /**
     * An AppException passes through unchanged, HTTP errors keep their status code, and null gives
     * UNKNOWN with no cause.
     */
    fun handleException(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is HttpException -> AppException(e.code(), e.message(), e)
        is JsonParseException -> AppException(PARSE_ERROR, "解析错误", e)
        is IOException -> AppException(NETWORK_ERROR, "网络连接错误", e)
        else -> AppException(UNKNOWN, e?.message ?: "未知错误", e)
    }
}

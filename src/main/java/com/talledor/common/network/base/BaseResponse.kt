/*
 * Server reply contract: subclasses supply the success flag, payload, numeric code and message.
 */
package com.talledor.common.network.base

/**
 * 服务器返回数据的基类，请求结果由 isSuccess 判定
 */
abstract class BaseResponse<T> {

    abstract fun isSuccess(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String
}

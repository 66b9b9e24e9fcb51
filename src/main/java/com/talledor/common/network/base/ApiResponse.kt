/*
 * Adapts the code, msg and data envelope to BaseResponse; any code other than 200 fails, and a
 * null msg reads as an empty string.
 */
package com.talledor.common.network.base

/**
 * 接口返回的信封：code 为 200 时成功，data 为解密后的数据
 */
data class ApiResponse<T>(val code: Int, val msg: String?, val data: T) : BaseResponse<T>() {

    override fun isSuccess() = code == 200

    override fun getResponseData() = data

    override fun getResponseCode() = code

    override fun getResponseMsg() = msg ?: ""
}

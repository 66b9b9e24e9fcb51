package com.talledor.common.network.base

/**
 * 请求失败：服务器返回的 code 与 msg，或本地错误的编号与说明
 */
class AppException(val errCode: Int, val errorMsg: String?, cause: Throwable? = null) : Exception(errorMsg, cause)

/*
 * Wraps android.util.Log under one default tag; a null tag falls back to that tag and a null
 * message logs as an empty string.
 */
package com.talledor.common.util

import android.util.Log
import com.talledor.common.network.BaseAppConfig

/**
 * SDK 日志：debug 级别只在 BaseAppConfig.debug 打开时输出
 */
object LogUtils {

    private const val TAG = "BCVideoSDK"

    @JvmStatic
    fun info(msg: String?) {
        Log.i(TAG, msg ?: "")
    }

    @JvmStatic
    fun debugInfo(msg: String?) = debugInfo(TAG, msg)

    @JvmStatic
    fun debugInfo(tag: String?, msg: String?) {
        // Only debug output depends on BaseAppConfig.debug; info, warn and error always log.
        if (BaseAppConfig.debug) Log.d(tag ?: TAG, msg ?: "")
    }

    @JvmStatic
    fun warnInfo(msg: String?) = warnInfo(TAG, msg)

    @JvmStatic
    fun warnInfo(tag: String?, msg: String?) {
        Log.w(tag ?: TAG, msg ?: "")
    }

    @JvmStatic
    fun errorInfo(msg: String?) = errorInfo(TAG, msg)

    @JvmStatic
    fun errorInfo(tag: String?, msg: String?) {
        Log.e(tag ?: TAG, msg ?: "")
    }
}

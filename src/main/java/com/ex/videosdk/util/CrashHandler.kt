/*
 * Creating an instance installs it. The earlier default is read at field init, before the init
 * block, so chaining reaches that handler and not this one.
 */
package com.ex.videosdk.util

import com.talledor.common.util.LogUtils

/**
 * 未捕获异常先记入日志，再交给原来的处理器
 */
class CrashHandler : Thread.UncaughtExceptionHandler {

    private val defaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    init {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        LogUtils.errorInfo("CrashHandler", "${t.name}: ${e.stackTraceToString()}")
        defaultHandler?.uncaughtException(t, e)
    }
}

/*
 * Sends each message to logcat and also to AppLogger's file log at a matching level. Several names
 * are aliases: log and debug use DEBUG; i, info and logI use INFO; e, error and logError use
 * ERROR; report uses WARN. The returned int comes from android.util.Log, so it does not depend on
 * whether AppLogger keeps the entry.
 */
package vallelio.app.cone.log

import android.util.Log

/**
 * 应用日志: 通过 android.util.Log 输出并写入日志文件 (AppLogger), 返回写入的字节数
 */
object AppLog {

    @JvmStatic
    fun log(tag: String, msg: String): Int = Log.d(tag, msg).also { AppLogger.log(AppLogger.LogLevel.DEBUG, tag, msg) }

    @JvmStatic
    fun debug(tag: String, msg: String): Int = Log.d(tag, msg).also { AppLogger.log(AppLogger.LogLevel.DEBUG, tag, msg) }

    @JvmStatic
    fun i(tag: String, msg: String): Int = Log.i(tag, msg).also { AppLogger.log(AppLogger.LogLevel.INFO, tag, msg) }

    @JvmStatic
    fun info(tag: String, msg: String): Int = Log.i(tag, msg).also { AppLogger.log(AppLogger.LogLevel.INFO, tag, msg) }

    @JvmStatic
    fun logI(tag: String, msg: String): Int = Log.i(tag, msg).also { AppLogger.log(AppLogger.LogLevel.INFO, tag, msg) }

    @JvmStatic
    fun e(tag: String, msg: String): Int = Log.e(tag, msg).also { AppLogger.log(AppLogger.LogLevel.ERROR, tag, msg) }

    /**
     * JvmOverloads gives Java callers a two-argument form, in which tr is null and no stack trace
     * is attached.
     */
    @JvmStatic
    @JvmOverloads
    fun error(tag: String, msg: String, tr: Throwable? = null): Int = Log.e(tag, msg, tr).also { AppLogger.log(AppLogger.LogLevel.ERROR, tag, msg, tr) }

    @JvmStatic
    fun logError(tag: String, msg: String, tr: Throwable?): Int = Log.e(tag, msg, tr).also { AppLogger.log(AppLogger.LogLevel.ERROR, tag, msg, tr) }

    /**
     * 需要上报的问题, 以警告级别输出
     */
    @JvmStatic
    fun report(tag: String, msg: String): Int = Log.w(tag, msg).also { AppLogger.log(AppLogger.LogLevel.WARN, tag, msg) }
}

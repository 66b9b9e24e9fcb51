package vallelio.app.cone.log

import android.util.Log

/**
 * 应用日志: 通过 android.util.Log 输出, 返回写入的字节数
 */
object AppLog {

    @JvmStatic
    fun log(tag: String, msg: String): Int = Log.d(tag, msg)

    @JvmStatic
    fun debug(tag: String, msg: String): Int = Log.d(tag, msg)

    @JvmStatic
    fun i(tag: String, msg: String): Int = Log.i(tag, msg)

    @JvmStatic
    fun info(tag: String, msg: String): Int = Log.i(tag, msg)

    @JvmStatic
    fun logI(tag: String, msg: String): Int = Log.i(tag, msg)

    @JvmStatic
    fun e(tag: String, msg: String): Int = Log.e(tag, msg)

    @JvmStatic
    @JvmOverloads
    fun error(tag: String, msg: String, tr: Throwable? = null): Int = Log.e(tag, msg, tr)

    @JvmStatic
    fun logError(tag: String, msg: String, tr: Throwable?): Int = Log.e(tag, msg, tr)

    /**
     * 需要上报的问题, 以警告级别输出
     */
    @JvmStatic
    fun report(tag: String, msg: String): Int = Log.w(tag, msg)
}

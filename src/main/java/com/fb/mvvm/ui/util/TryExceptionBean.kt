/*
 * Holds a nullable result and a nullable exception; hasException tests only the exception, never
 * the data.
 */
package com.fb.mvvm.ui.util

/**
 * 给存在异常的结果打包起来的异常bean
 * 实际数据主要有两类，会出现异常 与 不出现异常的时候
 * */
data class TryExceptionBean<T>(val date: T?, val exception: Exception?) {

    /**是否存在异常，一般是不强制性判断结果是否存在或者是否为空，只需要知道是否顺利执行*/
    fun hasException(): Boolean {
        return exception != null
    }
}

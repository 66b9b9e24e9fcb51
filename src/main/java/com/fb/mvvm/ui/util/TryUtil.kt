package com.fb.mvvm.ui.util

/**
 * 无论任何情况都执行finallyRun内的逻辑
 * @receiver 传入的参数
 * @param run 适用kotlin函数式编程,看着方便一些，此初为执行逻辑
 * @param finallyRun 最终都会执行的代码，哪怕出现异常也会照常执行
 * @return 返回执行得到的值
 * */
fun <T, R> T.runWithFinally(run: (T) -> R, finallyRun: () -> Unit): R {
    // finallyRun runs whether run returns or throws, and an exception from run still propagates.
    try {
        return run(this)
    } finally {
        finallyRun()
    }
}

/**
 * 判断是否出现异常，如果出现那么会获取异常信息，建议主要在异步函数内使用，能够把异常信息返回
 * @receiver 传入的参数
 * @param run 处理逻辑，成功直接返回结果，失败返回异常
 * */
fun <T, R> T.runCatchingResult(run: (T) -> R): TryExceptionBean<R> {
    // Only Exception is caught, so Errors propagate. A successful run that returns null also
    // yields date == null.
    return try {
        val run = run(this)
        TryExceptionBean(run, null)
    } catch (e: Exception) {
        TryExceptionBean(null, e)
    }
}

/**
 * 不建议被重载，类似于try{} catch(){}，外层再对抛出的异常做兜底处理
 * @receiver probably not null
 * @param run 适用kotlin函数式编程,看着方便一些，此初为执行逻辑 在try内执行
 * @param exceptionRun 存在异常的情况下会执行此函数 类似于catch{}
 * @param finallyRun 当exceptionRun也抛出异常，或出现非Exception的Throwable时执行，作为兜底
 * @return 返回处理结果，如果出现异常值则是exceptionRun的值，exceptionRun也抛出异常时则是finallyRun的值
 * */
fun <T, R> T.runCatchingOrElse(
    run: (T) -> R,
    exceptionRun: (Exception) -> R,
    finallyRun: () -> R
): R {
    // finallyRun is not a finally block. It runs only when run throws a non-Exception Throwable or
    // exceptionRun throws, and its own exceptions propagate.
    return try {
        try {
            run(this)
        } catch (e: Exception) {
            exceptionRun(e)
        }
    } catch (e: Throwable) {
        finallyRun()
    }
}

/**
 * 有异常则获取默认值
 * @receiver probably not null
 * @param run 适用kotlin函数式编程,看着方便一些，此初为执行逻辑 在try内执行
 * @param defaultValue 默认值，当则必须存在默认值，防止类型异常
 * @return 返回执行得到的值或者默认值
 * */
fun <T, R> T.runOrDefault(run: (T) -> R, defaultValue: R): R {
    // Exceptions are printed and swallowed, while Errors still propagate.
    try {
        return run(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return defaultValue
}

/**
 * 有异常则从lambda获取默认值
 * @receiver probably not null
 * @param run 适用kotlin函数式编程,看着方便一些，此初为执行逻辑 在try内执行
 * @param default 默认值，当则必须存在默认值，防止类型异常
 * @return 返回执行得到的值或者默认值
 * */
fun <T, R> T.runOrElseLazy(run: (T) -> R, default: () -> R): R {
    // default is evaluated only when run throws an Exception.
    return try {
        run(this)
    } catch (e: Exception) {
        e.printStackTrace()
        default.invoke()
    }
}

/**
 * 有异常则获取默认值null
 * @receiver probably not null
 * @param run 适用kotlin函数式编程,看着方便一些，此初为执行逻辑 在try内执行
 * @return 返回执行得到的值或者null
 * */
fun <T, R> T.runOrNull(run: (T) -> R): R? {
    // null means either a caught Exception or a run that returned null.
    return try {
        run(this)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * 同 runOrNull，run 以接收者方式执行
 * */
fun <T, R> T.tryNull(run: T.() -> R): R? = runOrNull(run)

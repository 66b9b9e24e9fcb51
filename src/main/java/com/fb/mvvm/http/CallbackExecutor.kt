/*
 * An Executor as a fun interface, so a lambda can serve as one.
 */
package com.fb.mvvm.http

import java.util.concurrent.Executor

fun interface CallbackExecutor : Executor

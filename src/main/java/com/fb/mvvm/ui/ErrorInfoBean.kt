/*
 * Holds an error message and a code that defaults to empty; code reads errorCode.
 */
package com.fb.mvvm.ui

open class ErrorInfoBean (
        var message: String,
        val errorCode: String = ""
        ) {
    val code: String get() = errorCode
}

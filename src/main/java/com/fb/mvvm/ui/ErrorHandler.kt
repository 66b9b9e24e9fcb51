package com.fb.mvvm.ui

import android.os.Bundle

/**
 * Hooks shared by the base screens: initView and initData run once each, errors go through
 * onError and end in handleError.
 */
interface ErrorHandler {
    fun initView()
    fun initData()
    fun initArguments(bundle: Bundle?) {}
    fun onError(errorInfoBean: ErrorInfoBean)
    /**
     * Defaults to nothing, so errors reaching it are dropped unless overridden.
     */
    fun handleError(errorInfoBean: ErrorInfoBean) {}
}

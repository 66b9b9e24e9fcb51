package com.fb.mvvm.ui

/**
 * App-wide error processing, set through MvvmConfig.init; BaseActivity hands it every error.
 */
interface ErrorProcessor {
    /**
     * Gets the activity too, so processing can act on that screen.
     */
    fun process(errorInfoBean: ErrorInfoBean, activity: BaseActivity)
}

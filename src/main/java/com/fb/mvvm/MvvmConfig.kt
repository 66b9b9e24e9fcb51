/*
 * Stores the app-wide loading-dialog factory, main activity class and error processor, and
 * registers the application with ActivityUtil.
 */
package com.fb.mvvm

import android.app.Activity
import android.app.Application
import com.fb.mvvm.ui.ErrorProcessor
import com.fb.mvvm.ui.loading.LoadingDialogFactory
import com.fb.mvvm.ui.util.ActivityUtil

object MvvmConfig {

    /**
     * init must run before any of these is read, since reading an unset lateinit property throws.
     */
    lateinit var myCreateLoading: LoadingDialogFactory
    lateinit var myMainActivityClass: Class<out Activity>
    lateinit var myErrorProcess: ErrorProcessor

    fun init(
        application: Application,
        createLoading: LoadingDialogFactory,
        mainActivityClass: Class<out Activity>,
        errorProcess: ErrorProcessor
    ) {
        myCreateLoading = createLoading
        myMainActivityClass = mainActivityClass
        myErrorProcess = errorProcess
        ActivityUtil.register(application)
    }
}

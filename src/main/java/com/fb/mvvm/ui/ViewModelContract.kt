/*
 * Lets a view model save to and restore from the screen's instance-state Bundle.
 */
package com.fb.mvvm.ui

import android.os.Bundle

interface ViewModelContract {
    fun onRestoreInstanceState(savedInstanceState: Bundle)
    fun onSaveInstanceState(outState: Bundle)
}

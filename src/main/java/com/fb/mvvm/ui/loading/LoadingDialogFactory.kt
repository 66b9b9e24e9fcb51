/*
 * Builds a Loading indicator bound to the given FragmentManager.
 */
package com.fb.mvvm.ui.loading

import androidx.fragment.app.FragmentManager

interface LoadingDialogFactory {
    fun create(fm: FragmentManager): Loading
}

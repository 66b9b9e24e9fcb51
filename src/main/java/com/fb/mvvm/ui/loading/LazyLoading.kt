/*
 * Defers building the loading dialog until first use: the factory runs once, with the given
 * FragmentManager, on the first call, and all four Loading methods forward to that one instance.
 */
package com.fb.mvvm.ui.loading

import androidx.fragment.app.FragmentManager

class LazyLoading(
    private val createLoading: LoadingDialogFactory,
    fragmentManager: FragmentManager
) : Loading {

    private val loading by lazy { createLoading.create(fragmentManager) }

    override fun showLoading(text: String?) {
        loading.showLoading(text)
    }

    override fun showMessage(message: String) {
        loading.showMessage(message)
    }

    override fun isShow(): Boolean {
        return loading.isShow()
    }

    override fun hide() {
        loading.hide()
    }
}

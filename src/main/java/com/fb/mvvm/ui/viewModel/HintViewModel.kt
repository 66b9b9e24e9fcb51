/*
 * Publishes hint strings by setting the hints event in showHint.
 */
package com.fb.mvvm.ui.viewModel

import androidx.lifecycle.ViewModel

class HintViewModel : ViewModel() {

    /**
     * hint 输出
     */
    val hints = ViewModelEvent<String>()

    fun showHint(message: String) {
        hints.value = message
    }
}

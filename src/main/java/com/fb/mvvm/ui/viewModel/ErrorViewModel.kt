/*
 * Reports errors through the errors event, and postError wraps a message and code into an
 * ErrorInfoBean before it goes through showError.
 */
package com.fb.mvvm.ui.viewModel

import androidx.lifecycle.ViewModel
import com.fb.mvvm.ui.ErrorController
import com.fb.mvvm.ui.ErrorInfoBean

class ErrorViewModel : ViewModel(), ErrorController {

    val errors = ViewModelEvent<ErrorInfoBean>()

    fun postError(message: String, errorCode: String) {
        showError(ErrorInfoBean(message, errorCode))
    }

    override fun showError(errorInfoBean: ErrorInfoBean) {
        errors.value = errorInfoBean
    }
}

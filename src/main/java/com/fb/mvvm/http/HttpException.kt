/*
 * Carries an ErrorDetail as a ViewModelException and keeps it typed in detail, so the request and
 * response text stay readable.
 */
package com.fb.mvvm.http

import com.fb.mvvm.ui.ErrorInfoBean
import com.fb.mvvm.ui.viewModel.ViewModelException

class HttpException(eb: ErrorDetail) : ViewModelException(eb) {

    val detail: ErrorDetail = eb

    class ErrorDetail(
        message: String,
        errorCode: String = "",
        val requestInfo: String,
        val response: String?,
        result: Any? = null
    ) : ErrorInfoBean(message, errorCode)

}

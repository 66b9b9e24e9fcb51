/*
 * One-method contract for showing an error described by an ErrorInfoBean.
 */
package com.fb.mvvm.ui

interface ErrorController {
    fun showError(errorInfoBean: ErrorInfoBean)
}

package com.fb.mvvm.ui.loading

/**
 * Loading indicator. show/hide and the message calls default to showLoading/hideLoading and
 * updateMessage, so an implementation overrides only what it shows.
 */
interface Loading {
    fun showLoading(message: String? = null)
    fun hideLoading() {}
    fun isShow(): Boolean = false
    fun updateMessage(message: String) {}
    fun setMessage(message: String) = updateMessage(message)
    fun showMessage(message: String) = setMessage(message)
    fun show() = showLoading()
    fun hide() = hideLoading()
    fun startLoading(message: String?) = showLoading(message)
    fun resetLoading() = hideLoading()
    /**
     * hideLoading runs in finally, so the indicator closes even when run throws; run receives
     * setMessage to update the text.
     */
    fun runWithLoading(run: ((String) -> Unit) -> Unit) {
        showLoading()
        try {
            run(::setMessage)
        } finally {
            hideLoading()
        }
    }
}

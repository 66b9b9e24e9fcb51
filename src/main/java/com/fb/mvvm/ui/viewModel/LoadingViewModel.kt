/*
 * Keeps loading visible until every showLoading has a matching hideLoading by counting nested
 * calls. For example, show, show and hide leave the count at 1 and showing true, and a second hide
 * drops it to 0 and sets showing false.
 */
package com.fb.mvvm.ui.viewModel

import androidx.lifecycle.ViewModel
import vallelio.app.cone.log.AppLog
import com.fb.mvvm.ui.loading.Loading

class LoadingViewModel : ViewModel(), Loading {
    companion object {
        const val TAG = "LoadingViewModel"
    }

    /**
     * Volatile, and changed only inside the synchronized show, hide and reset methods.
     */
    @Volatile
    private var loadingCount = 0

    /**
     * loading message 信息输出
     */
    val messages = ViewModelEvent<String>()

    /**
     * 是否显示loading
     */
    val showing = MyLiveData<Boolean>()

    @Synchronized
    override fun hideLoading() {
        AppLog.info(TAG, "hideLoading: ")
        // Extra hides push the count below zero, and it is then clamped back to 0.
        loadingCount--
        if (loadingCount <= 0) {
            showing.value = false
            loadingCount = 0
        }
    }

    /**
     * A null value, as when showing was never set, counts as not showing.
     */
    override fun isShow(): Boolean = showing.value ?: false

    /**
     * The finally block hides loading even when run throws, and run gets setMessage so it can
     * update the text.
     */
    override fun runWithLoading(run: ((String) -> Unit) -> Unit) {
        try {
            showLoading()
            run((this::setMessage))
        } finally {
            hideLoading()
        }
    }

    /**
     * Unlike showLoading, this leaves the count unchanged, so a later hideLoading can end it
     * early.
     */
    override fun startLoading(message: String?) {
        if (!isShow()) showing.value = true
        message?.let { setMessage(it) }
    }

    @Synchronized
    override fun resetLoading() {
        showing.value = false
        loadingCount = 0
    }

    @Synchronized
    override fun showLoading(message: String?) {
        AppLog.info(TAG, "showLoading: $message")
        if (!isShow()) showing.value = true
        loadingCount++
        message?.let { messages.value = it }
    }

    override fun setMessage(message: String) {
        messages.value = message
    }
}

/*
 * Runs coroutines and flows for view models with shared loading and error reporting. launch starts
 * a block in viewModelScope and can show loading before it. It hides loading in a finally step and
 * sends exceptions first to a caller handler, then to errorInfo for a ViewModelException, and
 * otherwise prints them. The flow extensions follow the same pattern: catch-based error routing,
 * loading on start and completion, and flowOn with a context from createCloseableContext.
 * Registered closeables are closed in onCleared, and the short members at the end only delegate to
 * these helpers.
 */
package com.fb.mvvm.ui.viewModel

import android.app.Application
import android.os.Bundle
import androidx.collection.ArraySet
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import vallelio.app.cone.log.AppLog
import com.fb.mvvm.http.bean.ApiResponse2
import com.fb.mvvm.http.call
import com.fb.mvvm.ui.ViewModelContract
import com.fb.mvvm.ui.viewModel.binding.InjectViewModel
import java.io.Closeable
import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.Call

open class BaseViewModel(application: Application) : AndroidViewModel(application), ViewModelContract {
    companion object {
        const val TAG = "BaseViewModel"
    }

    /**
     * Lateinit fields, so reading one before injection has set it throws.
     */
    @InjectViewModel
    lateinit var loading: LoadingViewModel
    @InjectViewModel
    lateinit var errorInfo: ErrorViewModel
    @InjectViewModel
    lateinit var hint: HintViewModel

    /**
     * Each add or remove is synchronized by the wrapper, and onCleared closes whatever the set
     * holds.
     */
    val closeables: MutableSet<Closeable> = Collections.synchronizedSet(ArraySet())

    /**
     * A handler that returns true marks the error as handled, and nothing else is done. In every
     * case catch swallows the exception, so the flow simply completes.
     */
    fun <T> Flow<T>.errorHandel(errorHandler: ((Throwable) -> Boolean)? = null) = catch { cause ->
        if (errorHandler != null && errorHandler(cause)) {
            return@catch
        }
        if (cause is ViewModelException) {
            errorInfo.showError(cause.errorInfoBean)
        } else {
            AppLog.error(TAG, "errorHandel: ", cause)
        }
    }

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        showLoading: Boolean = false,
        errorHandler: ((Exception) -> Boolean)? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(context, start) {
        // The outer try pairs each showLoading with a hideLoading, even when the handler path
        // returns early.
        try {
            try {
                if (showLoading) loading.showLoading()
                block()
            } catch (e: Exception) {
                // Here return@launch leaves the coroutine, but the finally block below still runs.
                if (errorHandler?.invoke(e) == true)
                    return@launch
                if (e is ViewModelException)
                    errorInfo.showError(e.errorInfoBean)
                else e.printStackTrace()
            }
        } finally {
            // This runs only when showLoading was true, so the LoadingViewModel count returns to
            // its previous value.
            if (showLoading) loading.hideLoading()
        }
    }

    /**
     * show loading、 hide loading 、error handel
     */
    fun launchIo(
        start: CoroutineStart = CoroutineStart.DEFAULT,
        showLoading: Boolean = false,
        errorHandler: ((Exception) -> Boolean)? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job = launch(Dispatchers.IO, start, showLoading, errorHandler, block)

    /**
     * Closes the registered closeables after the framework's own cleanup.
     */
    public override fun onCleared() {
        super.onCleared()
        for (closeable in closeables)
            closeable.close()
    }

    /**
     * The body is empty, so no state is restored.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }

    /**
     * The body is empty, so nothing is saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }

    /**
     * onCompletion fires on normal end, on error and on cancellation, so every showLoading here is
     * matched by a hideLoading.
     */
    fun <T> Flow<T>.loading(message: String? = null) = onStart {
        loading.showLoading(message)
    }.onCompletion {
        loading.hideLoading()
    }

    /**
     * flowOn changes only the context of the operators above it, not the collector's.
     */
    fun <T> Flow<T>.flowOnScope(): Flow<T> = flowOn(createCloseableContext())
    /**
     * Because catch comes before flowOn, the upstream and the catch block both run in the context
     * from createCloseableContext.
     */
    fun <T> Flow<T>.vmHandel(errorHandler: ((Throwable) -> Boolean)? = null) =
        errorHandel(errorHandler).flowOnScope()

    // The names the app's view models call these helpers by.
    val loadingViewModel get() = loading
    val errorViewModel get() = errorInfo
    /**
     * With an empty context, the block runs on viewModelScope's default dispatcher, which is the
     * main thread.
     */
    fun launchOnUI(showLoading: Boolean = false, block: suspend CoroutineScope.() -> Unit) =
        launch(showLoading = showLoading, block = block)
    fun launchIo(onError: (Exception) -> Boolean, block: suspend CoroutineScope.() -> Unit) =
        launchIo(errorHandler = onError, block = block)
    fun <T> call(call: Call<out ApiResponse2<T>>) = call.call()
    fun launchTask(block: suspend CoroutineScope.() -> Unit) = launchIo(block = block)
    fun <T> Flow<T>.withLoading() = loading()
    /**
     * This member and withLoading() as an extension both compile to a method taking a Flow, so a
     * distinct JVM name avoids the clash.
     */
    @JvmName("withLoadingOf")
    fun <T> withLoading(flow: Flow<T>) = flow.loading()
    fun <T> Flow<T>.handleErrors() = errorHandel()
    fun <T> Flow<T>.handleErrorsInScope() = flowOnScope()
    fun <T> Flow<T>.withErrorHandling() = vmHandel()
    fun <T> withErrors(flow: Flow<T>) = flow.vmHandel()
    fun <T> Flow<T>.flowWithErrors() = errorHandel()
    fun <T> Flow<T>.flowOnIo() = flowOnScope()
    /**
     * Returns a plain Flow with flowOnScope applied, and no StateFlow is created.
     */
    fun <T> Flow<T>.asStateFlow() = flowOnScope()
    fun <T> Flow<T>.handleState() = errorHandel()
    fun <T> wrapRequest(flow: Flow<T>) = flow.flowOnScope()
    fun <T> wrapResponse(flow: Flow<T>) = flow.errorHandel()
}

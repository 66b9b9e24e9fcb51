/*
 * Runs block on viewModelScope, so it is cancelled with the ViewModel, and reports through
 * onSuccess or onFail. The loading dialog is dismissed whether block threw or not.
 */
package com.ex.videosdk.ext

import androidx.lifecycle.viewModelScope
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.util.ToastUtil
import com.talledor.common.network.base.AppException
import com.talledor.common.network.base.BaseResponse
import com.talledor.common.network.base.ExceptionHandle
import kotlinx.coroutines.launch

/**
 * 发起请求：code 成功时回调数据，否则（含网络、解析异常）回调 AppException
 * @param isLoading 是否显示加载框
 * @param enableTo 失败时是否弹出错误信息
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>?,
    onSuccess: (T) -> Unit,
    onFail: (AppException) -> Unit = {},
    isLoading: Boolean = false,
    enableTo: Boolean = false
) = viewModelScope.launch {
    if (isLoading) loadingChange.showDialog.value = "请求网络中..."
    val result = runCatching { block() }
    if (isLoading) loadingChange.dismissDialog.value = false
    val error = result.fold({
        when {
            // A null response is a failure with code UNKNOWN, never a success.
            it == null -> AppException(ExceptionHandle.UNKNOWN, "无数据")
            it.isSuccess() -> null
            else -> AppException(it.getResponseCode(), it.getResponseMsg())
        }
    }, { ExceptionHandle.handleException(it) })
    if (error == null) {
        // error is null only for a non-null successful response, so the !! cannot throw.
        onSuccess(result.getOrThrow()!!.getResponseData())
    } else {
        if (enableTo) ToastUtil.show(error.errorMsg)
        onFail(error)
    }
}

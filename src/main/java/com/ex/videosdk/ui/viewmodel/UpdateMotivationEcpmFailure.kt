/*
 * Handles a failed rewarded-video ECPM report by retrying through the view model after a delay,
 * until the repeat count runs out.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.ext.util.loadingDelay
import com.talledor.common.network.base.AppException

/**
 * 激励视频ECPM上报失败 - 递归重试或回调错误
 */
internal class UpdateMotivationEcpmFailure(
    private val maxRepeat: Int,
    private val onError: () -> Unit,
    private val viewModel: HomeVideoViewModel,
    private val taskId: String,
    private val ecpm: Int,
    private val adPlatform: Int,
    private val onSuccess: (Any) -> Unit
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        if (maxRepeat > 0) {
            // The retry keeps the same task, ECPM, platform and callbacks but calls
            // updateMotivationEcpm with maxRepeat minus one, so the count shrinks toward 0.
            loadingDelay(
                500,
                UpdateMotivationEcpmRetry(
                    viewModel,
                    taskId,
                    ecpm,
                    adPlatform,
                    maxRepeat,
                    onSuccess,
                    onError
                )
            )
        } else {
            // At 0 or below, the exception is dropped and only onError runs.
            onError()
        }
    }
}

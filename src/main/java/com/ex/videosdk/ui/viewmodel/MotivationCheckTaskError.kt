/*
 * Handles a failed task check by retrying after 500 ms while retries remain, and otherwise reports
 * the failure through the no-argument error callback.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.motivation.CheckTaskBean
import com.ex.videosdk.ext.util.loadingDelay
import com.talledor.common.network.base.AppException

internal class MotivationCheckTaskError(
    private val maxRepeat: Int,
    private val error: () -> Unit,
    private val model: HomeVideoViewModel,
    private val taskId: String,
    private val ecpm: Int,
    private val success: (CheckTaskBean) -> Unit
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // maxRepeat is the count of retries left: with 2 left, the retry calls motivationCheckTask
        // with 1, and at 0 the error callback runs instead of another delay.
        if (maxRepeat > 0) {
            loadingDelay(500L, MotivationCheckTaskErrorRetry(model, taskId, ecpm, maxRepeat, success, error))
        } else {
            error.invoke()
        }
    }
}

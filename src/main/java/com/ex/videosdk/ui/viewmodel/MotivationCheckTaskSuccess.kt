/*
 * Polls a task check: a pending result schedules a 500 ms retry with one fewer attempt left, and
 * any other result goes to success.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.motivation.CheckTaskBean
import com.ex.videosdk.ext.util.loadingDelay

internal class MotivationCheckTaskSuccess(
    private val maxRepeat: Int,
    private val success: (CheckTaskBean) -> Unit,
    private val model: HomeVideoViewModel,
    private val taskId: String,
    private val ecpm: Int,
    private val error: () -> Unit
) : (CheckTaskBean) -> Unit {
    override fun invoke(it: CheckTaskBean) {
        // state 0: not finished yet, poll again after a short delay while retries remain
        if (it.state == 0 && maxRepeat > 0) {
            loadingDelay(500L, MotivationCheckTaskSuccessRetry(model, taskId, ecpm, maxRepeat, success, error))
        } else {
            // This branch also runs when maxRepeat is 0, so success can receive a result whose
            // state is still 0.
            success.invoke(it)
        }
    }
}

/*
 * Delayed action run after a pending task check, which calls motivationCheckTask again for the
 * same task and ecpm with maxRepeat reduced by one and the same callbacks.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.motivation.CheckTaskBean

internal class MotivationCheckTaskSuccessRetry(
    private val model: HomeVideoViewModel,
    private val taskId: String,
    private val ecpm: Int,
    private val maxRepeat: Int,
    private val success: (CheckTaskBean) -> Unit,
    private val error: () -> Unit
) : () -> Unit {
    override fun invoke() {
        model.motivationCheckTask(taskId, ecpm, maxRepeat - 1, success, error)
    }
}

/*
 * Runs one more ECPM report attempt by calling the view model's updateMotivationEcpm with the same
 * arguments and a repeat count one lower, so 3 becomes 2.
 */
package com.ex.videosdk.ui.viewmodel

/**
 * 激励视频ECPM上报重试 - 递归调用updateMotivationEcpm
 */
internal class UpdateMotivationEcpmRetry(
    private val viewModel: HomeVideoViewModel,
    private val taskId: String,
    private val ecpm: Int,
    private val adPlatform: Int,
    private val maxRepeat: Int,
    private val onSuccess: (Any) -> Unit,
    private val onError: () -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.updateMotivationEcpm(taskId, ecpm, adPlatform, maxRepeat - 1, onSuccess, onError)
    }
}

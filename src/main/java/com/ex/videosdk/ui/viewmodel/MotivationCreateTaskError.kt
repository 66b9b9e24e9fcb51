/*
 * Turns a failed task creation into a call to the no-argument error callback and drops the
 * exception.
 */
package com.ex.videosdk.ui.viewmodel

import com.talledor.common.network.base.AppException

internal class MotivationCreateTaskError(
    private val error: () -> Unit
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        error.invoke()
    }
}

/*
 * Passes a created task's CreateTaskBean straight to the caller's success callback without reading
 * or changing it.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.motivation.CreateTaskBean

internal class MotivationCreateTaskSuccess(
    private val success: (CreateTaskBean) -> Unit
) : (CreateTaskBean) -> Unit {
    override fun invoke(it: CreateTaskBean) {
        success.invoke(it)
    }
}

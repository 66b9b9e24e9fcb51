/*
 * Turns a failed goods-list request into a call to the no-argument callback and drops the
 * AppException.
 */
package com.ex.videosdk.ui.viewmodel

import com.talledor.common.network.base.AppException

internal class GetGoodsListError(
    private val error: () -> Unit
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        error.invoke()
    }
}

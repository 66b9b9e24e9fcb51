/*
 * Handles a failed like or favorite request by ignoring the error entirely.
 */
package com.ex.videosdk.ui.viewmodel

import com.talledor.common.network.base.AppException

/** 设置点赞/收藏失败 - 空操作 */
internal object SetVideoSetFavoritesFailure : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}

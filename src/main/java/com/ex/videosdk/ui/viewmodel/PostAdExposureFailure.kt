/*
 * Handles a failed ad-exposure report by doing nothing with the error.
 */
package com.ex.videosdk.ui.viewmodel

import com.talledor.common.network.base.AppException

/** 广告展示上报失败 - 空操作 */
internal object PostAdExposureFailure : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}

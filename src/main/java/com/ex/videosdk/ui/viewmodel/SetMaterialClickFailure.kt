/*
 * Handles a failed ad-click report by dropping the error without taking any action.
 */
package com.ex.videosdk.ui.viewmodel

import com.talledor.common.network.base.AppException

/** 广告点击上报失败 - 空操作 */
internal object SetMaterialClickFailure : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}

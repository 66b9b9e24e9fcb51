/*
 * Accepts any ad-exposure report result and does nothing with it.
 */
package com.ex.videosdk.ui.viewmodel

/** 广告展示上报成功 - 空操作 */
internal object PostAdExposureSuccess : (Any) -> Unit {
    override fun invoke(it: Any) {
    }
}

/*
 * Accepts any ad-click report result and does nothing with it.
 */
package com.ex.videosdk.ui.viewmodel

/** 广告点击上报成功 - 空操作 */
internal object SetMaterialClickSuccess : (Any) -> Unit {
    override fun invoke(it: Any) {
    }
}

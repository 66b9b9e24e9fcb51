/*
 * Ignores a failed play-record request, so its exception is dropped silently.
 */
package com.ex.videosdk.ui.viewmodel

import com.talledor.common.network.base.AppException

internal object GetVideoPlayRecordError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        /* no-op */
    }
}

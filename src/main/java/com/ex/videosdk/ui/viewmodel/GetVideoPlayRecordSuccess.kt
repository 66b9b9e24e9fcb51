/*
 * Accepts any play-record response and does nothing with it.
 */
package com.ex.videosdk.ui.viewmodel

internal object GetVideoPlayRecordSuccess : (Any) -> Unit {
    override fun invoke(it: Any) {
        /* no-op */
    }
}

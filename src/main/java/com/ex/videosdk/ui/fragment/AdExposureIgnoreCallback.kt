package com.ex.videosdk.ui.fragment

/**
 * Stateless callback that discards whatever response it receives, so one shared instance serves
 * every caller.
 */
internal object AdExposureIgnoreCallback : (Any) -> Unit {
    override fun invoke(response: Any) {
        // The result is intentionally ignored.
    }
}

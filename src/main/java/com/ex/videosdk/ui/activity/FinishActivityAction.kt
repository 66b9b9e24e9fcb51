/*
 * Finishes the detail list activity each time this no-argument action is invoked.
 */
package com.ex.videosdk.ui.activity

internal class FinishActivityAction(private val activity: VideoDetailListNewActivity) : Function0<Unit> {

    override operator fun invoke() {
        activity.finish()
    }

}

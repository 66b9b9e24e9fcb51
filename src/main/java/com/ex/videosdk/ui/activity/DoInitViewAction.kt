/*
 * Calls the detail list activity's doInitView each time this action is invoked.
 */
package com.ex.videosdk.ui.activity

internal class DoInitViewAction(private val activity: VideoDetailListNewActivity) : Function0<Unit> {

    override operator fun invoke() {
        activity.doInitView()
    }

}

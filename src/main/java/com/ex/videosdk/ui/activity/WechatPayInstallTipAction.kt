/*
 * Wraps doWechatPayInstallTip as a no-argument function value that is bound to both activities.
 */
package com.ex.videosdk.ui.activity

import android.app.Activity

internal class WechatPayInstallTipAction(
    private val videoActivity: VideoDetailListNewActivity,
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        videoActivity.doWechatPayInstallTip(activity)
    }
}

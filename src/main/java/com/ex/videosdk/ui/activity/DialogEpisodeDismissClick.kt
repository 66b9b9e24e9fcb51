/*
 * Click handler that closes the given episode bottom popup.
 */
package com.ex.videosdk.ui.activity

import android.view.View

import com.ex.videosdk.veiw.xpop.BottomPopupViewEx

internal class DialogEpisodeDismissClick(
    private val dialogEpisode: BottomPopupViewEx,
) : (View) -> Unit {
    /**
     * The clicked view is ignored, so any view can share this handler.
     */
    override fun invoke(it: View) {
        dialogEpisode.dismiss()
    }
}

/*
 * Stops the clicked view's parent from intercepting the touch events that follow.
 */
package com.ex.videosdk.ui.fragment

import android.view.View

internal object DisallowInterceptClick : (View) -> Unit {
    override fun invoke(it: View) {
        it.parent.requestDisallowInterceptTouchEvent(true)
    }
}

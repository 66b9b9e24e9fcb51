/*
 * A smooth scroller that places the target item's start edge on the list's start edge, on both
 * axes.
 */
package com.ex.videosdk.ui.activity

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}

/*
 * Smoothly scrolls the list 10 dp toward its start, the same nudge that SmoothMoveToPositionFirst
 * gives.
 */
package com.ex.videosdk.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.ex.videosdk.ext.view.dp2px

internal class SmoothMoveToPositionSecond(private val recyclerView: RecyclerView) :
    Function0<Unit> {

    override operator fun invoke() {
        recyclerView.smoothScrollBy(0, -10.dp2px)
    }

}

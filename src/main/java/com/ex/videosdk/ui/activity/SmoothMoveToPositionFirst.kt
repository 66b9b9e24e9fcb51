/*
 * Smoothly scrolls the list 10 dp back toward its start, with dp2px converting the 10 dp to
 * pixels.
 */
package com.ex.videosdk.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.ex.videosdk.ext.view.dp2px

internal class SmoothMoveToPositionFirst(private val recyclerView: RecyclerView) :
    Function0<Unit> {

    override operator fun invoke() {
        recyclerView.smoothScrollBy(0, -10.dp2px)
    }

}

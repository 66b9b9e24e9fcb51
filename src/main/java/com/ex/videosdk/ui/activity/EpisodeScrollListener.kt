/*
 * Keeps the page-number selector in step with the episode list. Each time the scroll state
 * changes, it finds the last visible episode and selects, through the activity, every page that
 * the episode has reached.
 */
package com.ex.videosdk.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class EpisodeScrollListener(
    private val activity: VideoDetailListNewActivity,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val maxPageNum = activity.adapterEpisodePageNum.items.size
        // The cast throws if the list uses a different layout manager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val pos = layoutManager.findLastVisibleItemPosition()

        // Each page holds 30 episodes; select every page the last visible item has reached
        for (i in 1..maxPageNum) {
            // For example, pos 64 gives 65, which reaches 30 and 60, so indexes 0 and then 1 are
            // passed. With nothing visible, pos is -1 and no page is selected.
            if (pos + 1 >= i * 30) {
                activity.selectPageNumRec(i - 1)
            }
        }
    }

    /**
     * This only delegates to the superclass, and all the work happens on state changes.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }
}

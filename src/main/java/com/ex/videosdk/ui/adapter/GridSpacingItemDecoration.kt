/*
 * Splits spacing so every column gives up the same width and each gap between columns totals
 * spacing. The column is the adapter position modulo spanCount.
 */
package com.ex.videosdk.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距：spanCount 列，条目之间相隔 spacing(px)，includeEdge 时四周也留 spacing；
 * spanCount 为 0（不分列，如自动换行）时每个条目右侧和下方留 spacing
 */
class GridSpacingItemDecoration(private val spanCount: Int, private val spacing: Int, private val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (spanCount <= 0) {
            outRect.set(0, 0, spacing, spacing)
            return
        }
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        if (includeEdge) {
            // With spanCount 3 and spacing 30, left/right are 30/10, 20/20 and 10/30, so each
            // column gives up 40 and each gap is 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            // In the same example: 0/20, 10/10 and 20/0, so each gap is still 30 and each column
            // gives up 20.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) outRect.top = spacing
        }
    }
}

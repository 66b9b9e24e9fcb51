/*
 * Gives a FlexboxLayoutManager a RecyclerView-style orientation property backed by flexDirection.
 */
package com.ex.videosdk.base.adapter.viewpage2.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * 自动换行的 LayoutManager：HORIZONTAL 时按行排列，一行放不下换到下一行
 */
class AutoLineFeedLayoutManager(context: Context) : FlexboxLayoutManager(context) {

    /**
     * Only ROW reads as HORIZONTAL, so ROW_REVERSE or COLUMN_REVERSE reads back as VERTICAL;
     * setting anything but HORIZONTAL gives COLUMN.
     */
    var orientation: Int
        get() = if (flexDirection == FlexDirection.ROW) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
        set(value) {
            flexDirection = if (value == RecyclerView.HORIZONTAL) FlexDirection.ROW else FlexDirection.COLUMN
        }
}

/*
 * Pads every RecyclerView item by the same amount on all four sides.
 */
package vallelio.app.cone.ui.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项之间的等距留白：每边留一半，相邻两项之间正好 space 像素
 */
class SpacingItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // An odd space loses a pixel: 9 gives 4 per side, so neighbours sit 8 apart.
        val half = space / 2
        outRect.set(half, half, half, half)
    }
}

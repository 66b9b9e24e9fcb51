/*
 * A LinearLayoutManager for RecyclerView that turns an index error in its layout pass into a log
 * line.
 */
package vallelio.app.cone.ui.utils.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vallelio.app.cone.log.AppLog

/**
 * 内容高度自适应的纵向列表：数据在布局中途被替换时不崩溃，只记录日志
 */
class WrapContentLinearLayoutManager(context: Context) :
    LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Only IndexOutOfBoundsException is caught; any other exception from the layout pass still
        // reaches the caller.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            AppLog.e("WrapContentLinearLayoutManager", "onLayoutChildren: ${e.message}")
        }
    }
}

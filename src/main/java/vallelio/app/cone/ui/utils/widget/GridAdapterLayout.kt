/*
 * A GridLayout that builds its children from a minimal adapter. Assigning adapter removes all
 * children and adds one view per position. Each view gets weight 1 along the orientation's axis,
 * so the cells share the space equally. Views are never recycled, and assigning the adapter again,
 * even the same one, rebuilds every child.
 */
package vallelio.app.cone.ui.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridLayout

class GridAdapterLayout : GridLayout {
    interface Adapter {
        fun getCount(): Int
        fun createView(parent: GridAdapterLayout, position: Int): View
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    var adapter: Adapter? = null
        set(value) {
            field = value
            removeAllViews()
            value?.run {
                for (i in 0 until getCount()) {
                    val v = createView(this@GridAdapterLayout, i)
                    // createView must return a view whose layoutParams are already
                    // GridLayout.LayoutParams. A null or differently typed value makes this cast
                    // throw.
                    val lp = v.layoutParams as LayoutParams
                    if (orientation == HORIZONTAL) {
                        // An undefined start with weight 1 lets the layout place the view and
                        // share column width equally in horizontal mode.
                        lp.columnSpec = spec(UNDEFINED, 1f)
                    } else {
                        lp.rowSpec = spec(UNDEFINED, 1f)
                    }
                    v.layoutParams = lp
                    addView(v)
                }
            }
        }
}

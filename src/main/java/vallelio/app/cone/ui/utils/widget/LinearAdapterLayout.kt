/*
 * A LinearLayout filled from an adapter. Setting adapter removes every child, then adds
 * createView's result for positions 0 until getCount, in order. Views are not recycled, and
 * assigning null leaves the layout empty.
 */
package vallelio.app.cone.ui.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class LinearAdapterLayout : LinearLayout {
    interface Adapter{
        fun getCount():Int

        fun createView(parent: LinearAdapterLayout, position: Int): View
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var adapter: Adapter? = null
        set(value) {
            field = value
            removeAllViews()
            value?.run {
                for (i in 0 until getCount()) {
                    addView(createView(this@LinearAdapterLayout, i))
                }
            }
        }
}

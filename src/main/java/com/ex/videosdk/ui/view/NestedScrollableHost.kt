/*
 * Reads android:nestedScrollingEnabled from the XML attributes, defaulting to true. It then
 * installs an Enable or Disable host as its only direct child. addView reroutes every other child
 * into that proxy, so the content sits inside whichever host applies the matching touch policy.
 */
package com.ex.videosdk.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

open class NestedScrollableHost : FrameLayout {

    private val nestedScrollable: Boolean
    var proxyView: ViewGroup? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(
            attrs, intArrayOf(
                android.R.attr.nestedScrollingEnabled
            )
        )
        nestedScrollable = typedArray.getBoolean(0, true)
        proxyView = if (nestedScrollable) {
            EnableNestedScrollableHost(context)
        } else {
            DisableNestedScrollableHost(context)
        }
        // -1 by -1 is MATCH_PARENT in both dimensions. This call reaches the overridden addView
        // with the proxy itself, so it goes to super.
        addView(proxyView, -1, -1)
        typedArray.recycle()
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        val viewGroup = proxyView
        // Any child other than the proxy goes into proxyView, which must be non-null here.
        if (child != viewGroup) {
            viewGroup!!.addView(child, index, params)
        } else {
            super.addView(child, index, params)
        }
    }
}

/*
 * Wraps a ViewPager2 child like its disabling counterpart, but lets inner content scroll along the
 * pager's axis until that content hits its end. Motion along the pager axis is weighted by half
 * before the two axes are compared. For a parallel gesture, the first child is asked whether it
 * can still scroll that way. If it can, parents stay blocked; if it cannot, parents are released
 * and this host intercepts.
 */
package com.ex.videosdk.ui.view

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue

class EnableNestedScrollableHost(context: Context) : FrameLayout(context) {

    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var parentViewPager: ViewPager2? = null
    private var initialX = 0f
    private var initialY = 0f

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // The content scrolls opposite to the finger. A positive dx, a swipe right, asks whether
        // the child can scroll toward its start, which is a negative direction.
        val direction = -delta.toInt()
        val child = getChildAt(0)
        // 0 and 1 are the values of ViewPager2.ORIENTATION_HORIZONTAL and ORIENTATION_VERTICAL.
        return when (orientation) {
            0 -> child.canScrollHorizontally(direction)
            1 -> child.canScrollVertically(direction)
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * 处理拦截触摸事件
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return handleInterceptTouchEvent(ev)
    }

    private fun handleInterceptTouchEvent(ev: MotionEvent): Boolean {

        val orientation = parentViewPager?.orientation ?: return false


        if (ev.action == MotionEvent.ACTION_DOWN) {
            initialX = ev.x
            initialY = ev.y
            parent.requestDisallowInterceptTouchEvent(true)

        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val dx = ev.x - initialX
            val dy = ev.y - initialY

            val isVpHorizontal = orientation == 0
            // Halving the along-axis delta means the motion counts as parallel only when it is
            // more than twice the cross motion. For a horizontal pager with dx=20 and dy=12,
            // scaleX is 10 and scaleY is 12, so parents may intercept.
            val scaleX = (if (isVpHorizontal) 0.5f else 1.0f) * dx.absoluteValue
            val scaleY = (if (isVpHorizontal) 1.0f else 0.5f) * dy.absoluteValue

            if (scaleX > touchSlop || scaleY > touchSlop) {
                if (isVpHorizontal == (scaleY > scaleX)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                        // The child can scroll no further this way, so this host takes the gesture
                        // from its children instead.
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun onViewAdded(child: android.view.View?) {
        super.onViewAdded(child)
        if (parentViewPager == null && child is ViewPager2) {
            parentViewPager = child
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        touchSlop = ViewConfiguration.get(context).scaledTouchSlop

        var i = 0
        while (true) {
            if (i >= childCount) {
                break
            }
            val child = getChildAt(i)
            if (child is ViewPager2) {
                parentViewPager = child
                break
            }
            i++
        }
        // Throws IllegalStateException when no direct child is a ViewPager2.
        checkNotNull(parentViewPager) { "The root child of ViewPager2Container must contains a ViewPager2" }
    }
}

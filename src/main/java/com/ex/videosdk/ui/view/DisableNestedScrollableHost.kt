/*
 * Wraps a ViewPager2 child and decides, per gesture, whether the parents above this host may
 * intercept touches. On ACTION_DOWN it blocks parent interception. Once a move passes the touch
 * slop, it lets parents intercept only when the motion runs across the pager's axis. It never
 * intercepts itself. The pager reference comes from onViewAdded or onFinishInflate, and until one
 * is set, touch handling does nothing.
 */
package com.ex.videosdk.ui.view

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue

/**
 * 不允许 嵌套滚动的 视图
 */
class DisableNestedScrollableHost(context: Context) : FrameLayout(context) {

    /**
     * Pixel distance a move must exceed before its direction is judged; it is read again in
     * onFinishInflate.
     */
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var parentViewPager: ViewPager2? = null

    /**
     * Position of the last ACTION_DOWN, used as the origin for every later move delta.
     */
    private var initialX = 0f
    private var initialY = 0f

    private fun handleInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With no pager found yet, the parent's interception state is left untouched.
        val orientation = parentViewPager?.orientation ?: return false

        if (ev.action == MotionEvent.ACTION_DOWN) {
            initialX = ev.x
            initialY = ev.y
            // Blocks parent interception until the direction is known, so a parent cannot take the
            // gesture during the slop phase.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val dx = ev.x - initialX
            val dy = ev.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            val scaledDx = dx.absoluteValue
            val scaledDy = dy.absoluteValue
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // For a horizontal pager with dx=30 and dy=5, the test is true == false, so
                // parents stay blocked; with dx=5 and dy=30 it is true == true, so parents may
                // intercept.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel, disallow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        // Every path returns false, so only the parent requests take effect.
        return false
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        // Only the first ViewPager2 added is kept.
        if (parentViewPager == null && child is ViewPager2) {
            parentViewPager = child
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        // Picks the first direct ViewPager2 child by index and overwrites any pager taken in
        // onViewAdded; it throws IllegalStateException if there is none.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is ViewPager2) {
                parentViewPager = child
                break
            }
        }
        if (parentViewPager == null) {
            throw IllegalStateException("The root child of ViewPager2Container must contains a ViewPager2")
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleInterceptTouchEvent(ev)
        return false
    }

    /**
     * Always accepts horizontal nested scrolling; other axes are left to the default implementation.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        // This is an equality test, so an axes mask that combines horizontal and vertical falls
        // through to the default.
        if (ViewCompat.SCROLL_AXIS_HORIZONTAL == axes) {
            return true
        }
        return super.onStartNestedScroll(child, target, axes)
    }

    // Unconsumed horizontal distance is dropped before passing the scroll on
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, 0, dyUnconsumed)
    }

}

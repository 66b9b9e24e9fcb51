/*
 * Debounces click listeners using two top-level fields that every view shares. onClick and both
 * ViewClickUtils helpers delegate to setOnDebouncedClickListener, which compares the clicked
 * view's hash and the time with the last accepted click.
 */
package com.fb.mvvm.ui.util

import android.view.View

private var lastClickTime = 0L //记录上一次的有效点击
private var lastClickViewHash: Int? = null //记录上一次的有效点击的view的hash

fun <T : View> T.onClick(onClickListener: (view: T) -> Unit) = setOnDebouncedClickListener(onClickListener)

object ViewClickUtils {
    fun setOnClick(view: View, onClickListener: (View) -> Unit) = view.setOnDebouncedClickListener(onClickListener)

    fun <T : View> setOnDebouncedClickListener(view: T, onClickListener: (view: T) -> Unit) =
        view.setOnDebouncedClickListener(onClickListener)
}

fun <T : View> T.setOnDebouncedClickListener(
    onClickListener: ((view: T) -> Unit)
) {
    this.setOnClickListener {
        //每次点击一个view的时候，先判断是否是同一个view
        if (lastClickViewHash == null || this.hashCode() != lastClickViewHash) {
            lastClickViewHash = this.hashCode()
            lastClickTime = System.currentTimeMillis()
            onClickListener.invoke(this)
        } else if (System.currentTimeMillis() - lastClickTime > 600) {
            onClickListener.invoke(this)
            lastClickTime = System.currentTimeMillis()
        }
    }
}

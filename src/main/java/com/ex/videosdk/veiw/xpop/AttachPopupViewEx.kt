/*
 * An attach popup whose content is a view supplied by the caller. The view is added to
 * attachPopupContainer when the base class asks for inner content, and the onDismiss callback runs
 * after the base dismiss logic.
 */
package com.ex.videosdk.veiw.xpop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.ex.videosdk.veiw.xpop.core.AttachPopupView

/**
 * Description: 这个类用于将指定的View放在目标View的附近，适用于：气泡、下拉框、工具栏弹窗
 *
 */
@SuppressLint("ViewConstructor")
class AttachPopupViewEx(context: Context, contentView: View, private val onDismiss: Function0<Unit>):AttachPopupView(context){
    var contentView: View? = null

    override fun addInnerContent() {
        attachPopupContainer.addView(contentView)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Invoked only after the base class's onDismiss returns.
        onDismiss.invoke()
    }

    init {
        // Runs after the property's null initializer, so the constructor argument is the value
        // that is kept.
        this.contentView = contentView
    }
}

/*
 * Status-bar and TextView helpers. The top-level getStatusBarHeight needs its @JvmName because it
 * and the extension of the same name would otherwise compile to one static method taking an
 * Activity. The string form of setSpecificTextColor finds its range and then calls the range form.
 */
package com.ex.videosdk.ext

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.ex.videosdk.ext.view.getDp2px
import com.ex.videosdk.ext.view.statusBarHeights

/** 状态栏高度 */
@JvmName("statusBarHeightOf")
fun getStatusBarHeight(activity: Activity): Int = activity.statusBarHeights()

fun Activity.getStatusBarHeight(): Int = statusBarHeights()

/** light 为 true 时状态栏文字为深色 */
fun statusBarLight(activity: Activity, light: Boolean) {
    WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = light
}

/** 内容延伸到透明状态栏下 */
fun setImmersiveModeWithStatusBar(activity: Activity) {
    // Content then draws under the status bar and must add its own top inset.
    WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    activity.window.statusBarColor = Color.TRANSPARENT
}

/**
 * 设置 TextView 的图标，宽高单位 dp；resId 为 0 时去掉图标
 * @param direction 0 左 1 右 2 上 3 下
 */
fun TextView.setDrawablesIcon(width: Int, height: Int, direction: Int, resId: Int): TextView {
    // setCompoundDrawables uses the drawable's own bounds, so they are set here, with width and
    // height converted from dp to px.
    val drawable = if (resId == 0) null else ContextCompat.getDrawable(context, resId)?.apply { setBounds(0, 0, width.getDp2px(), height.getDp2px()) }
    // Each branch clears the other three sides; any direction outside 0 to 2 goes to the bottom.
    when (direction) {
        0 -> setCompoundDrawables(drawable, null, null, null)
        1 -> setCompoundDrawables(null, null, drawable, null)
        2 -> setCompoundDrawables(null, drawable, null, null)
        else -> setCompoundDrawables(null, null, null, drawable)
    }
    return this
}

/** 把 [start, end) 的文字设为 color，给了 click 时这段文字可点击 */
fun TextView.setSpecificTextColor(color: Int, start: Int, end: Int, click: (() -> Unit)? = null) {
    val span = SpannableString(text)
    if (click != null) {
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = click()
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod routes touches to the ClickableSpan; without it onClick never fires.
        movementMethod = LinkMovementMethod.getInstance()
    } else {
        span.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = span
}

/** 把文字中第一次出现的 target 设为 color */
fun TextView.setSpecificTextColor(color: Int, target: String) {
    val start = text.indexOf(target)
    // For text abcbc and target bc, only the first match, 1 until 3, is coloured.
    if (target.isEmpty() || start < 0) return
    setSpecificTextColor(color, start, start + target.length)
}

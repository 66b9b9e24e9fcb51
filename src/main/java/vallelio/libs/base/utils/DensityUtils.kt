/*
 * Converts dp to pixels by the application's display density; BaseUtils.init must run first.
 */
package vallelio.libs.base.utils

fun dp(value: Int): Float = value * BaseUtils.getContext().resources.displayMetrics.density

val Int.dp: Float get() = dp(this)

object DensityUtils {
    fun dp2px(value: Int): Float = dp(value)
    fun dpToPx(value: Int): Int = dp(value).toInt()
}

/*
 * Resolves strings, colors and drawables through the context from BaseUtils.getContext(). Each is
 * available as a top-level function and as a ResourceUtils member that delegates to it.
 */
package vallelio.libs.base.utils

import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

fun getString2(resId: Int): String {
    return BaseUtils.getContext().resources.getString(resId)
}


fun getColor2(resId: Int): Int {
    // The null theme means theme attributes are not resolved.
    return BaseUtils.getContext().resources.getColor(resId, null)
}

/**
 * The extension also compiles to a static method taking one int, so it needs its own JVM name to
 * avoid clashing with the top-level getColor2(Int).
 */
@JvmName("intGetColor2")
fun Int.getColor2(): Int = getColor2(this)

object ResourceUtils {
    fun getString(resId: Int): String = getString2(resId)
    // The full qualification targets the top-level functions; unqualified inside this object,
    // getColor2 and getDrawable would resolve to the members themselves and recurse.
    fun getColor(resId: Int): Int = vallelio.libs.base.utils.getColor2(resId)
    fun getColor2(resId: Int): Int = vallelio.libs.base.utils.getColor2(resId)
    fun getDrawable(id: Int): Drawable = vallelio.libs.base.utils.getDrawable(id)
}

fun getDrawable(id: Int): Drawable{
    // !! throws NullPointerException when ResourcesCompat returns no drawable.
    return ResourcesCompat.getDrawable(BaseUtils.getContext().resources, id, null)!!
}

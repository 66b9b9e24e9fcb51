package vallelio.libs.base.utils

import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

fun getString2(resId: Int): String {
    return BaseUtils.getContext().resources.getString(resId)
}


fun getColor2(resId: Int): Int {
    // A null theme means theme attributes in the color are not resolved.
    return BaseUtils.getContext().resources.getColor(resId, null)
}

fun getDrawable(id: Int): Drawable{
    // Throws NullPointerException if the drawable cannot be loaded.
    return ResourcesCompat.getDrawable(BaseUtils.getContext().resources, id, null)!!
}

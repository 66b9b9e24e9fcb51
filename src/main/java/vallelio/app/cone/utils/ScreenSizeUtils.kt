package vallelio.app.cone.utils

import android.content.Context

object ScreenSizeUtils {
    /** The screen's width and height in pixels. */
    fun getScreenSize(context: Context): Pair<Int, Int> =
        context.resources.displayMetrics.let { it.widthPixels to it.heightPixels }

    /**
     * Same as getScreenSize: first is width, second is height, both in pixels.
     */
    fun screenSizeOf(context: Context) = getScreenSize(context)
}

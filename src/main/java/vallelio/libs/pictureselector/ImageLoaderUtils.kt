/*
 * Decides whether a context may still start image loads.
 */
package vallelio.libs.pictureselector

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ImageLoaderUtils {

    /**
     * Glide 不能向已结束的 Activity 发请求：Activity（或包着它的 Context）已结束或销毁时返回 false
     */
    fun assertValidRequest(context: Context?): Boolean {
        var c = context
        // Unwraps ContextWrapper layers until it reaches an Activity or a non-wrapper; an
        // Application or a null context yields true.
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return !(c is Activity && (c.isFinishing || c.isDestroyed))
    }
}

package vallelio.app.cone.external.csj

import android.view.View
import android.view.ViewGroup

/**
 * A null view, or one whose parent is not a ViewGroup, is left untouched.
 */
object AdViewHelper {
    /** A view can have only one parent, so it is detached before it is added elsewhere. */
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}

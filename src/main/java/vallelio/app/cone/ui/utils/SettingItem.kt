/*
 * Base for setting rows: createView supplies an inflater from the parent's context and delegates
 * to the subclass's onCreateView.
 */
package vallelio.app.cone.ui.utils

import android.view.LayoutInflater
import android.view.View
import vallelio.app.cone.ui.utils.widget.LinearAdapterLayout

abstract class SettingItem {
    var isEnabled: Boolean = true

    fun createView(viewGroup: LinearAdapterLayout): View {
        return onCreateView(viewGroup, LayoutInflater.from(viewGroup.context))
    }

    abstract fun onCreateView(viewGroup: LinearAdapterLayout, layoutInflater: LayoutInflater): View
}

/*
 * Feeds setting items to a LinearAdapterLayout, each position delegating view creation to its
 * item.
 */
package vallelio.app.cone.ui.utils

import android.view.View
import vallelio.app.cone.ui.utils.widget.LinearAdapterLayout

class ItemAdapter(vararg settingsItems: SettingItem): LinearAdapterLayout.Adapter {
    /**
     * Filtered once here, so later isEnabled changes are ignored.
     */
    val items: List<SettingItem> = settingsItems.filter { it.isEnabled }

    override fun createView(viewGroup: LinearAdapterLayout, position: Int): View =
        items[position].createView(viewGroup)

    override fun getCount(): Int = items.size
}

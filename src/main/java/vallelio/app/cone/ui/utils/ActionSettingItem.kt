/*
 * Builds a settings row with a title that runs the supplied callback when tapped, inflating
 * ItemSetting1Binding unattached so the caller adds the returned root.
 */
package vallelio.app.cone.ui.utils

import android.view.LayoutInflater
import android.view.View
import vallelio.app.cone.databinding.ItemSetting1Binding
import vallelio.app.cone.ui.utils.widget.LinearAdapterLayout

class ActionSettingItem(val title: String, val onclick: () -> Unit) : SettingItem() {
    override fun onCreateView(
        viewGroup: LinearAdapterLayout,
        layoutInflater: LayoutInflater
    ): View {
        val binding = ItemSetting1Binding.inflate(layoutInflater, viewGroup, false)
        binding.tvName.text = title
        binding.root.setOnClickListener { onclick() }
        return binding.root
    }
}

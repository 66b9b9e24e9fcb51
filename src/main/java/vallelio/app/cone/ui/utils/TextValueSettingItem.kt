/*
 * Builds a clickable settings row showing a fixed title and a fixed value string, sharing
 * ItemSetting4Binding with LiveSettingItem.
 */
package vallelio.app.cone.ui.utils

import android.view.LayoutInflater
import android.view.View
import vallelio.app.cone.databinding.ItemSetting4Binding
import vallelio.app.cone.ui.utils.widget.LinearAdapterLayout

class TextValueSettingItem(
    val title: String,
    val value: String,
    val onclick: () -> Unit
) : SettingItem() {
    override fun onCreateView(
        viewGroup: LinearAdapterLayout,
        layoutInflater: LayoutInflater
    ): View {
        val binding = ItemSetting4Binding.inflate(layoutInflater, viewGroup, false)
        binding.tvName.text = title
        // The value is set once; a new view is needed to show a changed string.
        binding.tvValue.text = value
        binding.root.setOnClickListener { onclick() }
        return binding.root
    }
}

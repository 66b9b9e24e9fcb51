/*
 * Builds a settings row with a title and a switch that starts at checked and reports every later
 * toggle to onSwitch.
 */
package vallelio.app.cone.ui.utils

import android.view.LayoutInflater
import android.view.View
import vallelio.app.cone.databinding.ItemSetting3Binding
import vallelio.app.cone.ui.utils.widget.LinearAdapterLayout

class SwitchSettingItem(
    val title: String,
    val checked: Boolean,
    val onSwitch: (Boolean) -> Unit
) : SettingItem() {
    override fun onCreateView(
        viewGroup: LinearAdapterLayout,
        layoutInflater: LayoutInflater
    ): View {
        val binding = ItemSetting3Binding.inflate(layoutInflater, viewGroup, false)
        binding.tvName.text = title
        // Set before the listener is attached, so the initial state does not fire onSwitch.
        binding.switchSetting.isChecked = checked
        binding.switchSetting.setOnCheckedChangeListener { _, checked -> onSwitch(checked) }
        return binding.root
    }
}

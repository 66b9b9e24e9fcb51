/*
 * Builds a clickable settings row with a fixed title and a value text that follows a LiveData.
 */
package vallelio.app.cone.ui.utils

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import vallelio.app.cone.databinding.ItemSetting4Binding
import vallelio.app.cone.ui.utils.widget.LinearAdapterLayout

class LiveSettingItem(
    val title: String,
    val value: LiveData<String>,
    val owner: LifecycleOwner,
    val onclick: () -> Unit
) : SettingItem() {
    override fun onCreateView(
        viewGroup: LinearAdapterLayout,
        layoutInflater: LayoutInflater
    ): View {
        val binding = ItemSetting4Binding.inflate(layoutInflater, viewGroup, false)
        binding.tvName.text = title

        // Each view creation adds its own observer tied to owner, updating only while owner is at
        // least started.
        value.observe(owner) {
            binding.tvValue.text = it
        }
        binding.root.setOnClickListener { onclick() }
        return binding.root
    }
}

package vallelio.app.cone.external.csj

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vallelio.app.cone.databinding.LayoutPlayAddedCustomBinding

/**
 * The overlay drawn over a CSJ drama page: a collect button for the drama in map ("id", "collect")
 * and a search button when onSearch is given.
 */
object CustomViewFactory {
    fun createCustomView(
        container: ViewGroup?,
        map: Map<String, Any>?,
        collectionClickListener: (LayoutPlayAddedCustomBinding, Long, Boolean) -> Unit,
        onSearch: (() -> Unit)? = null,
    ): View? {
        // With no container there is nothing to inflate into, so no overlay is returned.
        container ?: return null
        // attachToRoot is false, so the caller must add the returned root itself.
        val binding = LayoutPlayAddedCustomBinding.inflate(
            LayoutInflater.from(container.context), container, false
        )
        // A missing or non-numeric id becomes 0.
        val id = (map?.get("id") as? Number)?.toLong() ?: 0L
        // Tells the listener whether the drama was collected before this click, then flips it.
        var collected = map?.get("collect") == true
        binding.collectionLayout.setOnClickListener {
            collectionClickListener(binding, id, collected)
            collected = !collected
        }
        // With no onSearch the icon is hidden, so its listener cannot fire.
        binding.searchIcon.visibility = if (onSearch == null) View.GONE else View.VISIBLE
        binding.searchIcon.setOnClickListener { onSearch?.invoke() }
        return binding.root
    }
}

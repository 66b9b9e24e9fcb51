/*
 * Drives a RecyclerView with several row kinds, each handled by an ItemBinder keyed by viewType.
 * onCreateViewHolder inflates the matching binder's binding by reflection, and onBindViewHolder
 * hands the holder's binding and item to that binder. Assigning data updates the view by a
 * DiffUtil diff or a full refresh.
 */
package vallelio.app.cone.ui.utils

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

open class MultipleListAdapter(vararg itemViewContents: ItemBinder<*, *>) : RecyclerView.Adapter<MultipleListAdapter.ListViewHolder>() {
    val itemViewContents: List<ItemBinder<*, *>> = itemViewContents.asList()

    var data: List<ListItem>? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            val oldList = field
            field = value

            // Diff only when both lists exist; the first assignment (old null) or a switch to null
            // takes notifyDataSetChanged.
            if (oldList != null && value != null)
                DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                    override fun getOldListSize(): Int = oldList.size

                    override fun getNewListSize(): Int = value.size

                    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                        this@MultipleListAdapter.areItemsTheSame(oldList[oldItemPosition], value[newItemPosition])

                    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                        this@MultipleListAdapter.areContentsTheSame(oldList[oldItemPosition], value[newItemPosition])
                }).dispatchUpdatesTo(this)
            else
                notifyDataSetChanged()
        }

    init {
        for (itemViewContent in itemViewContents) itemViewContent.adapter = this
    }

    /**
     * Both default to equals, so the diff never reports an item as changed in place, only as kept,
     * moved, inserted or removed.
     */
    open fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem

    open fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem

    /**
     * An item whose viewType has no binder leaves the recycled view unbound.
     */
    override fun onBindViewHolder(holder: ListViewHolder, position: Int) = data?.get(position)?.let { item ->
        val itemViewContent = itemViewContents.firstOrNull { it.viewType == item.viewType }
        itemViewContent?.bindView(holder.binding, item, position)
    } ?: Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val itemViewContent = itemViewContents.firstOrNull { it.viewType == viewType }

        // A viewType with no registered binder throws here.
        val binding = itemViewContent?.inflateBinding(parent) ?: throw IllegalStateException("Could not get generic type")

        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int = data?.size ?: 0
    override fun getItemViewType(position: Int): Int = data?.get(position)?.viewType ?: 0

    interface ListItem {
        val viewType: Int
    }

    class ListViewHolder(viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val binding: ViewBinding = viewBinding
    }

    abstract class ItemBinder<T: ViewBinding, D: ListItem>(val viewType: Int) {
        /**
         * Set by MultipleListAdapter's init; reading it before the binder is passed to an adapter
         * throws.
         */
        lateinit var adapter: MultipleListAdapter

        // The binding class is the subclass's first type argument
        @Suppress("UNCHECKED_CAST")
        private val type: Class<T>
            get() {
                // Reads the type arguments of the concrete class's direct superclass, e.g.
                // FooBinder : ItemBinder<ItemFooBinding, Foo>(1) yields ItemFooBinding; a subclass
                // of FooBinder is not parameterized and throws.
                val superclass = javaClass.genericSuperclass
                if (superclass is ParameterizedType) {
                    val typeArguments = superclass.actualTypeArguments!!
                    if (typeArguments.isNotEmpty()) return typeArguments[0] as Class<T>
                }
                throw IllegalStateException("Could not get generic type")
            }

        // Static inflate(LayoutInflater, ViewGroup, boolean) of the binding class
        val inflateMethod by lazy {
            // Resolved once per binder through lazy; throws NoSuchMethodException if T lacks that
            // signature.
            type.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                java.lang.Boolean.TYPE
            )
        }

        /**
         * Casts are unchecked, so a binding or item of the wrong type fails only when bindItem
         * uses it.
         */
        @Suppress("UNCHECKED_CAST")
        fun bindView(ui: ViewBinding, data: ListItem, position: Int) = bindItem(ui as T, data as D, position)

        /**
         * The receiver is null because inflate is static; attach is false because RecyclerView
         * adds the view itself.
         */
        @Suppress("UNCHECKED_CAST")
        fun inflateBinding(viewGroup: ViewGroup): T =
            inflateMethod.invoke(null, LayoutInflater.from(viewGroup.context), viewGroup, false) as T

        abstract fun bindItem(ui: T, data: D, position: Int)
    }
}

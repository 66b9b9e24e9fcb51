/*
 * A base RecyclerView adapter that inflates each row's view binding by reflection and updates its
 * list with DiffUtil. The subclass's first type argument picks the binding class. That class's
 * static inflate method is looked up once and then called for every new holder. onBindingCreated
 * then gives subclasses one setup call per binding, and bindItem fills the binding for each
 * position. setData swaps the list and chooses between a full refresh and a computed diff, using
 * the overridable equality hooks.
 */
package vallelio.app.cone.ui.utils

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fb.mvvm.utils.TypeUtils
import java.lang.reflect.Method

abstract class ListAdapter<T: ViewBinding, D>: RecyclerView.Adapter<ListAdapter.ListViewHolder<T>>() {

    /**
     * Null means no data yet, and getItemCount then reports 0.
     */
    private var items: List<D>? = null

    // The binding class's static inflate(LayoutInflater, ViewGroup, boolean), looked up once
    val inflateMethod: Method by lazy {
        return@lazy getType()
            .getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newData: List<D>?) {
        var oldData: List<D>? = items
        items = newData
        // With either side null there is nothing to diff against, so everything is redrawn; the
        // first setData on a new adapter always takes this path.
        if (oldData == null || newData == null) {
            notifyDataSetChanged()
            return
        }
        // The callback compares the captured old and new lists, not items, which already points at
        // newData.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldData.size
            }

            override fun getNewListSize(): Int {
                return newData.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return this@ListAdapter.areItemsTheSame(oldData[oldItemPosition], newData[newItemPosition])
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return this@ListAdapter.areContentsTheSame(oldData[oldItemPosition], newData[newItemPosition])
            }
        })
        diffResult.dispatchUpdatesTo(this)
    }

    fun getData(): List<D>? {
        return items
    }

    /**
     * Both defaults use equals, so with data classes an edited item counts as removed plus
     * inserted rather than changed; override this to compare ids.
     */
    open fun areItemsTheSame(oldItem: D, newItem: D): Boolean {
        return oldItem == newItem
    }

    open fun areContentsTheSame(oldItem: D, newItem: D): Boolean {
        return oldItem == newItem
    }

    @CallSuper
    open fun onBindingCreated(binding:T) {}

    override fun onBindViewHolder(holder: ListViewHolder<T>, position: Int) {
        bindItem(holder.binding, items!![position], position);
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position);
    }

    abstract fun bindItem(binding: T, data: D, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder<T> {
        // inflate is static, so the receiver is null; attachToParent is false because RecyclerView
        // attaches rows itself.
        val binding = inflateMethod.invoke(null, LayoutInflater.from(parent.context),parent, false) as T
        val holder=  ListViewHolder(binding)
        // This runs once per holder, before any bind, so per-binding setup such as listeners
        // belongs here.
        onBindingCreated(holder.binding)
        return holder
    }

    override fun getItemCount(): Int {
        return items?.size?:0
    }

    // Resolves the binding class from the subclass's first type argument
    @Suppress("UNCHECKED_CAST")
    private fun getType(): Class<T> {
        // Index 0 selects T; the !! throws if TypeUtils cannot resolve the type argument for this
        // subclass.
        return TypeUtils.getGenericClass<T>(javaClass, ListAdapter::class.java, 0)!!
    }


    class ListViewHolder<T: ViewBinding>(
        val binding : T
    ) : RecyclerView.ViewHolder(binding.root)

}

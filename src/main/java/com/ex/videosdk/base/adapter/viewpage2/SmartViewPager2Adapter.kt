/*
 * Pages fragments in a ViewPager2. Each data item picks a Fragment class registered on the Builder
 * by its getFragmentType; that class is instantiated and handed the item. build sets the
 * orientation, installs the adapter and adds a page callback that calls checkLoadMore for each
 * selected page. checkLoadMore asks the OnLoadMoreListener for more data once the page is within
 * preLoadLimit of the end. It then stays quiet until a finish method clears loading, and
 * noMoreData blocks further requests until finishRefresh.
 */
package com.ex.videosdk.base.adapter.viewpage2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ex.videosdk.base.adapter.viewpage2.interf.OnLoadMoreListener
import com.ex.videosdk.base.adapter.viewpage2.interf.SmartFragmentImpl
import com.ex.videosdk.base.adapter.viewpage2.interf.SmartFragmentTypeExEntity

/**
 * ViewPager2 的 Fragment 分页适配器：每页按数据的 fragmentType 创建注册过的 Fragment，
 * 翻到离末尾 preLoadLimit 页以内时请求加载更多
 */
class SmartViewPager2Adapter<T : SmartFragmentTypeExEntity> private constructor(
    builder: Builder<T>
) : FragmentStateAdapter(builder.fragmentManager, builder.lifecycle) {

    private val fragments = builder.fragments
    private val preLoadLimit = builder.preLoadLimit
    val data = ArrayList<T>()
    /**
     * Set when a load-more request goes out, so later page changes don't request again while it is
     * pending.
     */
    private var loading = false
    private var noMoreData = false
    private var onLoadMoreListener: OnLoadMoreListener? = null

    class Builder<T : SmartFragmentTypeExEntity> private constructor(
        internal val fragmentManager: FragmentManager,
        internal val lifecycle: Lifecycle
    ) {
        /**
         * An activity pages with its supportFragmentManager and a fragment with its
         * childFragmentManager, each with the owner's lifecycle.
         */
        constructor(activity: FragmentActivity) : this(activity.supportFragmentManager, activity.lifecycle)
        constructor(fragment: Fragment) : this(fragment.childFragmentManager, fragment.lifecycle)

        internal val fragments = HashMap<Int, Class<out Fragment>>()
        internal var preLoadLimit = 3
        private var vertical = false

        fun addFragment(type: Int, fragment: Class<out Fragment>) = apply { fragments[type] = fragment }
        fun setPreLoadLimit(limit: Int) = apply { preLoadLimit = limit }
        fun setVertical(vertical: Boolean) = apply { this.vertical = vertical }

        fun build(viewPager: ViewPager2): SmartViewPager2Adapter<T> {
            val adapter = SmartViewPager2Adapter(this)
            viewPager.orientation = if (vertical) ViewPager2.ORIENTATION_VERTICAL else ViewPager2.ORIENTATION_HORIZONTAL
            viewPager.adapter = adapter
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) = adapter.checkLoadMore(position)
            })
            return adapter
        }
    }

    override fun getItemCount() = data.size

    // 以数据对象区分页面，前插数据后已建的 Fragment 仍对应原来的数据
    override fun getItemId(position: Int) = System.identityHashCode(data[position]).toLong()

    /**
     * ViewPager2 uses this to tell whether a fragment's id still has data; the check scans data
     * linearly.
     */
    override fun containsItem(itemId: Long) = data.any { System.identityHashCode(it).toLong() == itemId }

    override fun createFragment(position: Int): Fragment {
        val bean = data[position]
        // A type with no registered class throws NullPointerException here, and every registered
        // class needs a no-argument constructor.
        val fragment = fragments[bean.getFragmentType()]!!.getDeclaredConstructor().newInstance()
        @Suppress("UNCHECKED_CAST")
        (fragment as? SmartFragmentImpl<T>)?.initSmartFragmentData(bean)
        return fragment
    }

    fun getItem(position: Int): T? = data.getOrNull(position)

    fun addData(list: List<T>) = apply {
        val start = data.size
        data.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    /** 新数据放在最前面 */
    fun addNewData(list: List<T>) = apply {
        data.addAll(0, list)
        notifyItemRangeInserted(0, list.size)
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) = apply { onLoadMoreListener = listener }

    /**
     * Also clears noMoreData, so paging can request again after a refresh.
     */
    fun finishRefresh() {
        loading = false
        noMoreData = false
    }

    fun finishLoadMore() {
        loading = false
    }

    fun finishLoadMoreWithNoMoreData() {
        loading = false
        noMoreData = true
    }

    private fun checkLoadMore(position: Int) {
        // Example: 10 items and preLoadLimit 3 give a threshold of 6, so selecting pages 6 to 9
        // triggers a request; with preLoadLimit 0 only the last page does.
        if (!loading && !noMoreData && position >= data.size - 1 - preLoadLimit) {
            // Set before the listener call, so any page change during or after it is ignored until
            // a finish method runs.
            loading = true
            onLoadMoreListener?.onLoadMore(this)
        }
    }
}

/*
 * Shows a vertical list whose sections come from the content items of SearchSkitsViewModel: search
 * records, popular keywords and a ranking section, each drawn by its own binder inside a
 * MultipleListAdapter. The records and keyword sections observe LiveData from the view model with
 * the view lifecycle and push each new list into a nested adapter, showing an empty label when the
 * list is null or empty. Tapping a record or keyword sends that text to searchActivity.search. The
 * records section has a delete mode; its flag lives both on the content item and on the binder,
 * and the nested record adapter reads the binder's flag.
 */
package vallelio.app.cone.ui.search

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vallelio.app.cone.databinding.FragmentSearchWaitInputBinding
import vallelio.app.cone.databinding.ItemAreAllSearchingBinding
import vallelio.app.cone.databinding.ItemAreAllSearchingListBinding
import vallelio.app.cone.databinding.ItemSearchRecordBinding
import vallelio.app.cone.databinding.ItemSearchRecordListBinding
import vallelio.app.cone.http.search.KeywordItem
import vallelio.app.cone.ui.utils.ListAdapter
import vallelio.app.cone.ui.utils.MultipleListAdapter
import vallelio.libs.base.BaseViewBindingFragment
import com.fb.mvvm.ui.util.onClick
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * The activity comes in through the constructor, so every search started from this page goes
 * through that instance.
 */
class SearchWaitInputFragment(
    val searchActivity: SearchActivity
) : BaseViewBindingFragment<FragmentSearchWaitInputBinding>() {
    /**
     * Created on first access, so the view model is only fetched when initData or a binder first
     * reads it.
     */
    val skitsViewModel by lazy { viewModelProvider.get(SearchSkitsViewModel::class.java) }
    val rankingViewModel by lazy { viewModelProvider.get(RankingViewModel::class.java) }
    /**
     * Each binder is built with the value of its ContentType as its view type.
     */
    private val recordsContent by lazy { RecordsContent(this, SearchSkitsViewModel.ContentType.RECORDS.value) }
    private val areAllSearchingContent by lazy { AreAllSearchingContent(this, SearchSkitsViewModel.ContentType.ARE_ALL_SEARCHING.value) }
    /**
     * The ranking binder gets the ranking view model and the activity, not this fragment, so it
     * has no link to the search view model.
     */
    private val adapter by lazy {
        MultipleListAdapter(
            recordsContent,
            areAllSearchingContent,
            RankingContent(rankingViewModel, requireActivity())
        )
    }

    override fun initView() {
        binding.rvContent.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@SearchWaitInputFragment.adapter
            isNestedScrollingEnabled = true
        }
    }

    override fun initData() {
        // The section list is set once here; the records and keywords inside the sections fill in
        // later through their own observers.
        adapter.data = skitsViewModel.contentItems()
    }


    class RecordsContent(
        private val fragment: SearchWaitInputFragment,
        viewType: Int
    ) : MultipleListAdapter.ItemBinder<ItemSearchRecordListBinding, SearchSkitsViewModel.ContentItem>(viewType) {
        /**
         * A single RecordAdapter per binder, reused on every bind, so rvList is handed the same
         * adapter each time.
         */
        val recordAdapter by lazy { RecordAdapter(this, fragment) }
        // true while the records are shown in delete mode
        var isExpanded = false
        override fun bindItem(
            binding: ItemSearchRecordListBinding,
            data: SearchSkitsViewModel.ContentItem,
            position: Int
        ) {
            // The mode is restored from the content item on every bind, so a rebound row shows the
            // state the user left it in.
            isExpanded = data.isEditing
            binding.tvTitle.text = SearchSkitsViewModel.ContentType.RECORDS.desc
            if (data.isEditing) {
                binding.tvDelAll.visibility = View.VISIBLE
                binding.tvFinish.visibility = View.VISIBLE
                binding.ivDelStart.visibility = View.GONE
            } else {
                binding.tvDelAll.visibility = View.GONE
                binding.tvFinish.visibility = View.GONE
                binding.ivDelStart.visibility = View.VISIBLE
            }
            // Both handlers change the item's flag and isExpanded, then call notifyDataSetChanged
            // so every record row rebinds and its delete icon follows the new mode; without the
            // notify, visible rows keep the old icon state.
            binding.ivDelStart.onClick {
                data.isEditing = true
                isExpanded = true
                binding.tvDelAll.visibility = View.VISIBLE
                binding.tvFinish.visibility = View.VISIBLE
                binding.ivDelStart.visibility = View.GONE
                recordAdapter.notifyDataSetChanged()
            }
            binding.tvFinish.onClick {
                data.isEditing = false
                isExpanded = false
                binding.tvDelAll.visibility = View.GONE
                binding.tvFinish.visibility = View.GONE
                binding.ivDelStart.visibility = View.VISIBLE
                recordAdapter.notifyDataSetChanged()
            }
            // The list is not cleared here directly; it empties when the records LiveData below
            // delivers the new contents.
            binding.tvDelAll.onClick {
                fragment.skitsViewModel.clearRecords()
            }
            binding.rvList.apply {
                // Records are laid out in two columns, each list view with a layout manager of its own.
                if (layoutManager == null) {
                    // Two columns, so five records fill three rows with the last row half full.
                    layoutManager = GridLayoutManager(fragment.requireContext(), 2)
                }
                adapter = recordAdapter
                isNestedScrollingEnabled = false
            }
            fragment.skitsViewModel.records().observe(fragment.viewLifecycleOwner, Observer {
                recordAdapter.setData(it)
                if (!it.isNullOrEmpty()) {
                    binding.tvEmpty.visibility = View.GONE
                } else {
                    binding.tvEmpty.visibility = View.VISIBLE
                }
            })
        }

        class RecordAdapter(
            private val records: RecordsContent,
            private val fragment: SearchWaitInputFragment
        ) : ListAdapter<ItemSearchRecordBinding, String>() {
            /**
             * Tapping the title searches that record, and tapping the icon asks the view model to
             * delete it; either way, the shown list changes only through the records observer.
             */
            override fun bindItem(binding: ItemSearchRecordBinding, data: String, position: Int) {
                binding.tvTitle.text = data
                binding.tvTitle.onClick {
                    fragment.searchActivity.search(data)
                }
                binding.ivDel.onClick {
                    fragment.skitsViewModel.deleteRecord(data)
                }
                // Read at bind time from the parent binder, which is why the parent calls
                // notifyDataSetChanged after switching modes.
                binding.ivDel.visibility = if (records.isExpanded) View.VISIBLE else View.GONE
            }
        }

    }
    class AreAllSearchingContent(
        private val fragment: SearchWaitInputFragment,
        viewType: Int
    ) : MultipleListAdapter.ItemBinder<ItemAreAllSearchingListBinding, SearchSkitsViewModel.ContentItem>(viewType) {
        val keywordAdapter by lazy { AreAllSearchingAdapter(fragment) }
        override fun bindItem(
            binding: ItemAreAllSearchingListBinding,
            data: SearchSkitsViewModel.ContentItem,
            position: Int
        ) {
            binding.resultList.apply {
                // A new FlexboxLayoutManager on each bind lays out keywords left to right and
                // wraps to a new line when the row width runs out.
                val flexboxLayoutManager = FlexboxLayoutManager(fragment.requireContext()).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                }
                layoutManager = flexboxLayoutManager
                adapter = this@AreAllSearchingContent.keywordAdapter
            }
            loadItems(binding)

            // Refresh calls loadItems again, which asks popularKeywords() for a fresh LiveData and
            // observes it.
            binding.refreshText.onClick {
                loadItems(binding)
            }

        }

        /**
         * Sets the keyword list on each emission and toggles emptyText, so a null or empty result
         * shows the empty label instead of an empty grid.
         */
        fun loadItems(binding: ItemAreAllSearchingListBinding){
            fragment.skitsViewModel.popularKeywords().observe(fragment.viewLifecycleOwner, Observer {
                keywordAdapter.setData(it)
                if (!it.isNullOrEmpty()) {
                    binding.emptyText.visibility = View.GONE
                } else {
                    binding.emptyText.visibility = View.VISIBLE
                }
            })
        }

        class AreAllSearchingAdapter(
            private val fragment: SearchWaitInputFragment
        ) : ListAdapter<ItemAreAllSearchingBinding, KeywordItem>() {
            override fun bindItem(binding: ItemAreAllSearchingBinding, data: KeywordItem, position: Int) {
                // Destructuring follows KeywordItem's component order, so its first three
                // components must be keyword, category and color in that order.
                val (keyword, category, color) = data
                // Eight values are x and y radii for the four corners, giving each corner a
                // 10-pixel curve; the null inset makes the shape fully filled.
                val rect = ShapeDrawable(
                    RoundRectShape(
                        floatArrayOf(
                            10f,
                            10f,
                            10f,
                            10f,
                            10f,
                            10f,
                            10f,
                            10f
                        ), null, null
                    )
                )
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as a value without the leading hash.
                rect.paint.color = Color.parseColor(color)
                binding.labelText.background = rect
                binding.labelText.text = category
                binding.keywordText.text = keyword

                // The keyword, not the category label, is what gets searched.
                binding.keywordText.onClick {
                    fragment.searchActivity.search(keyword)
                }

            }
        }

    }

}

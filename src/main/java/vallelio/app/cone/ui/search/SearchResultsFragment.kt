/*
 * Shows search results in a three-column grid and asks for further pages as the user scrolls.
 * initData pushes each list emitted by searchResults into the SkitsListAdapter. The scroll
 * listener calls loadMore when the last item is visible and the view model reports more data. It
 * sets loadingMore until that call emits.
 */
package vallelio.app.cone.ui.search

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vallelio.app.cone.databinding.FragmentSearchResultsBinding
import vallelio.app.cone.ui.home.SkitsListAdapter
import vallelio.app.cone.ui.utils.SpacingItemDecoration
import vallelio.libs.base.BaseViewBindingFragment

class SearchResultsFragment : BaseViewBindingFragment<FragmentSearchResultsBinding>() {

    val searchSkitsViewModel by lazy {
        viewModelProvider.get(SearchSkitsViewModel::class.java)
    }

    /**
     * Keeps the many onScrolled callbacks fired during one fling from starting overlapping
     * loadMore requests. It is cleared only in the loadMore observer.
     */
    var loadingMore = false

    private val skitsAdapter by lazy {
        SkitsListAdapter(requireActivity())
    }

    override fun initData() {
        searchSkitsViewModel.searchResults().observeData { data ->
            skitsAdapter.setData(data)
        }
    }

    override fun initView() {
        with(binding.root) {
            adapter = skitsAdapter
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(SpacingItemDecoration(16))
        }

        // Loads the next page once the last item becomes visible
        binding.root.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!loadingMore) {
                    val lm = recyclerView.layoutManager as GridLayoutManager
                    val lastPos = lm.findLastVisibleItemPosition()
                    // With 30 items this fires once position 29 is visible. With an empty list,
                    // findLastVisibleItemPosition returns -1, which also meets the check.
                    if (lastPos >= lm.itemCount - 1) {
                        if (searchSkitsViewModel.hasMore()) {
                            loadingMore = true
                            searchSkitsViewModel.loadMore().observeData { data ->
                                loadingMore = false
                            }
                        }
                    }
                }
            }
        })
    }
}

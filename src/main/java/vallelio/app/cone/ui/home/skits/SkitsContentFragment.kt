/*
 * Shows one category's skits in a three-column grid with pull-to-refresh and scroll paging. The
 * list adapter follows the view model's skits() stream, while refresh(skitId) and loadMore() only
 * start loads, so each page reaches the grid through that one stream.
 */
package vallelio.app.cone.ui.home.skits

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vallelio.app.cone.databinding.FragmentSkitsContentBinding
import vallelio.app.cone.ui.home.SkitsInfoViewModel
import vallelio.app.cone.ui.home.SkitsListAdapter
import vallelio.libs.base.BaseViewBindingFragment

class SkitsContentFragment(
    val skitId: Long
) : BaseViewBindingFragment<FragmentSkitsContentBinding>() {
    val viewModel : SkitsInfoViewModel by lazy { fragmentViewModelProvider[SkitsInfoViewModel::class.java] }

    private val adapter : SkitsListAdapter by lazy { SkitsListAdapter(requireActivity()) }

    override fun initData() {
        // Subscribed before loadSkits runs, so the first refreshed list is not missed.
        viewModel.skits().observe(viewLifecycleOwner) {
            adapter.setData(it)
        }
        loadSkits()
    }

    override fun initView() {
        binding.root.setOnRefreshListener {
            loadSkits()
        }

        binding.skitsList.adapter = adapter
        binding.skitsList.layoutManager = GridLayoutManager(binding.skitsList.context,3)
        binding.skitsList.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if(viewModel.hasMore()){
                    val layoutManager = recyclerView.layoutManager as GridLayoutManager
                    // Pages only when the last item is visible and no load is running; with 30
                    // items, a last visible position of 29 meets 30 - 1 and triggers it.
                    if ((layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount -1) && !viewModel.isLoading()){
                        viewModel.loadMore().observe(viewLifecycleOwner){}
                    }
                }
            }
        })
    }

    private fun loadSkits(){
        binding.root.isRefreshing = true
        // The spinner switched on above stops on the first result of this refresh.
        viewModel.refresh(skitId).observe(viewLifecycleOwner){
            binding.root.isRefreshing = false
        }
    }
}

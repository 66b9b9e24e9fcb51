/*
 * Shows search suggestions as a vertical list that refreshes whenever the view model's suggestion
 * stream emits. initData feeds each emitted list into the adapter, and initView attaches that
 * adapter to the root RecyclerView. Tapping a row passes its name to the SearchActivity given in
 * the constructor, which runs the search.
 */
package vallelio.app.cone.ui.search

import android.annotation.SuppressLint
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vallelio.app.cone.databinding.FragmentSearchInputBinding
import vallelio.app.cone.databinding.ItemSearchInputBinding
import vallelio.app.cone.ui.home.SkitsInfoViewModel
import vallelio.app.cone.ui.utils.ListAdapter
import vallelio.libs.base.BaseViewBindingFragment
import vallelio.libs.base.utils.dp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.fb.mvvm.ui.util.onClick

class SearchInputFragment(searchActivity: SearchActivity) :
    BaseViewBindingFragment<FragmentSearchInputBinding>() {

    private val searchSkitsViewModel by lazy {
        viewModelProvider.get(SearchSkitsViewModel::class.java)
    }

    val adapter by lazy {
        object : ListAdapter<ItemSearchInputBinding, SkitsInfoViewModel.SearchSuggestion>() {
            @SuppressLint("SetTextI18n")
            override fun bindItem(
                binding: ItemSearchInputBinding,
                data: SkitsInfoViewModel.SearchSuggestion, position: Int
            ) {
                binding.tvName.text = data.name
                binding.tvPortion.text = data.portion
                // The cover is center-cropped before the corners are rounded, so the 16 px
                // rounding applies to the cropped image that is actually shown.
                Glide.with(binding.ivCover)
                    .load(data.cover)
                    .transform(CenterCrop(), RoundedCorners(16))
                    .into(binding.ivCover)
                // Cover keeps a 1:1.4 aspect ratio
                val w = dp(40)
                // For example, if w is 120 px, the cover is laid out at 120 by 168 px; toInt drops
                // any fraction.
                binding.ivCover.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    this.width = w.toInt()
                    this.height = (w * 1.4).toInt()
                }
                // The listener is set again on every bind, so a recycled row searches for the item
                // it currently shows.
                binding.root.onClick {
                    searchActivity.search(data.name)
                }
            }
        }
    }

    override fun initData() {
        searchSkitsViewModel.searchSuggestions().observeData { data ->
            adapter.setData(data)
        }
    }

    override fun initView() {
        // The root is the RecyclerView itself, so inside with() a bare adapter means the view's
        // own property and the fragment's adapter must be qualified.
        with(binding.root) {
            adapter = this@SearchInputFragment.adapter
            layoutManager = LinearLayoutManager(this@SearchInputFragment.context, RecyclerView.VERTICAL, false)
        }
    }
}

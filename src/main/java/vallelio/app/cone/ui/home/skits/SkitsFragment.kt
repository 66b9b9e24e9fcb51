/*
 * Hosts the skits home screen: a category tab strip, a ViewPager2 with one SkitsContentFragment
 * per category, and a search keyword carousel. Both the strip and the pager take their size from
 * the category list held by skitsCategoryAdapter, so that list must be set before the pager is
 * notified. selectPosition is the single point that keeps the pager page and the highlighted tab
 * in step, whether the change starts from a swipe or a tab tap.
 */
package vallelio.app.cone.ui.home.skits

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import vallelio.app.cone.databinding.FragmentSkitsBinding
import vallelio.app.cone.databinding.ItemSkitsCategoryBinding
import vallelio.app.cone.http.search.KeywordItem
import vallelio.app.cone.http.skit.SkitsCategoryBean
import vallelio.app.cone.ui.home.SkitsInfoViewModel
import vallelio.app.cone.ui.home.SkitsListAdapter
import vallelio.app.cone.ui.search.SearchActivity
import vallelio.app.cone.ui.search.SearchSkitsViewModel
import vallelio.app.cone.ui.utils.ListAdapter
import vallelio.app.cone.ui.utils.SpacingItemDecoration
import vallelio.libs.base.BaseViewBindingFragment
import vallelio.libs.base.utils.DensityUtils
import vallelio.libs.base.utils.ResourceUtils
import com.fb.mvvm.ui.util.onClick
import com.fb.mvvm.ui.util.startActivityForResultFromFragment

class SkitsFragment : BaseViewBindingFragment<FragmentSkitsBinding>() {
    companion object{
        const val TAG4 = "SkitsFragment"
    }


    private val infoViewModel: SkitsInfoViewModel by lazy { viewModelProvider[SkitsInfoViewModel::class.java] }

    private val searchViewModel: SearchSkitsViewModel by lazy { viewModelProvider[SearchSkitsViewModel::class.java] }
    val contentFragmentAdapters: ContentFragmentAdapter by lazy { ContentFragmentAdapter(this@SkitsFragment) }

    val skitsCategoryAdapter: CategoryAdapter by lazy { CategoryAdapter(this@SkitsFragment) }
    private val skitsListAdapter: SkitsListAdapter by lazy { SkitsListAdapter(requireActivity()) }


    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {

        //切换
        infoViewModel.categories().observe(viewLifecycleOwner){
            // Order matters: the category list is stored first because the pager's item count and
            // createFragment read it, then the remembered category is selected, then the pager
            // rebuilds its pages.
            skitsCategoryAdapter.setData(it)
            selectCategoryById(infoViewModel.currentCategoryId())
            // 更新标签页内容结构
            contentFragmentAdapters.notifyDataSetChanged()

        }

        infoViewModel.skits().observe(viewLifecycleOwner){
            skitsListAdapter.setData(it)
        }

        searchViewModel.hotKeywords().observeData {
            updateBanner(it)
        }

    }

    override fun onPause() {
        super.onPause()
        // The carousel animates only while the fragment is resumed; onResume starts it again.
        binding.tbvSearchCarousel.stopViewAnimator()
    }

    override fun onResume() {
        super.onResume()
        binding.tbvSearchCarousel.startViewAnimator()
    }


    private fun updateBanner(data: List<KeywordItem>) {
        binding.tbvSearchCarousel.setDatas(data.map { it.keyword })
    }


    override fun initView() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            onApplyInsets(view, insets)
            // Insets are returned unconsumed so child views still receive them.
            return@setOnApplyWindowInsetsListener insets
        }

        binding.tbvSearchCarousel.setItemOnClickListener { data, pos ->
            onBannerItemClick(data, pos)
        }

        binding.rvSkitsClassified.adapter = skitsCategoryAdapter
        binding.rvSkitsClassified.addItemDecoration(SpacingItemDecoration(16))

        binding.vpList.adapter = contentFragmentAdapters
        binding.vpList.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectPosition(position)
            }
        })

    }

    private fun onApplyInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val t = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Top padding follows the system bar inset and the sides get a fixed 10dp; bottom padding
        // is cleared.
        v.setPadding(DensityUtils.dp2px(10).toInt(), t.top, DensityUtils.dp2px(10).toInt(), 0)
        return insets
    }

    private fun onBannerItemClick(data: String, pos: Int) {
        // The tapped keyword opens the search screen as its search hint.
        this@SkitsFragment.startActivityForResultFromFragment(
            SearchActivity::class.java,
            SearchActivity.SearchBean(searchHint = data)
        )
    }

    fun selectCategoryById(categoryId: Long){
        // Picks the last category whose id matches; with no category data yet it falls back to the
        // first page.
        selectPosition(skitsCategoryAdapter.getData()?.indexOfLast { it.id == categoryId } ?: 0)
    }

    var currentPosition = 0
        /**
         * Both steps check before acting because setCurrentItem fires onPageSelected, which calls
         * back into this method; the nested call finds the pager already on that page and updates
         * only the tab, so the outer call then skips the tab update too.
         */
        fun selectPosition(position: Int) {
            currentPosition = position

            val viewPagerCurrentItem = binding.vpList.currentItem
            if (viewPagerCurrentItem != position) {
                binding.vpList.setCurrentItem(position, true) // 平滑切换主内容
            }

            if (skitsCategoryAdapter.selectedPosition != position) {
                skitsCategoryAdapter.selectedPosition = position
                binding.rvSkitsClassified.scrollToPosition(position) // 切换顶部标签栏
            }
        }


    //分类内容页
    inner class ContentFragmentAdapter(private val fragment: SkitsFragment) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            // Zero pages until categories arrive.
            return fragment.skitsCategoryAdapter.getData()?.size ?: 0
        }

        override fun createFragment(position: Int): Fragment {
            // The non-null assertion relies on createFragment being asked only for positions below
            // getItemCount, which is non-zero only once data exists.
            val categoryId = fragment.skitsCategoryAdapter.getData()!![position].id
            return SkitsContentFragment(categoryId)
        }
    }

    //分类标签
    inner class CategoryAdapter(private val fragment: SkitsFragment) :
        ListAdapter<ItemSkitsCategoryBinding, SkitsCategoryBean>() {

        /**
         * Index of the highlighted tab that bindItem compares each row against.
         */
        var selectedPosition: Int = 0
            set(value) {
                if (field == value) return
                val oldPosition = field
                // Going from 0 to 3 rebinds rows 0 and 3; the field is stored before those rebinds
                // run on a later layout pass, so row 3 draws as selected.
                notifyItemChanged(oldPosition)
                notifyItemChanged(value)
                field = value
            }

        override fun bindItem(binding: ItemSkitsCategoryBinding,
                              data: SkitsCategoryBean, position: Int) {
            binding.root.text = data.name
            binding.root.setTextColor(
                if (position == selectedPosition) ResourceUtils.getColor2(vallelio.libs.base.R.color.text_selected)
                else ResourceUtils.getColor2(vallelio.libs.base.R.color.text_normal)
            )
            // A tap goes through selectPosition, which moves the pager and the strip together.
            binding.root.onClick {
                fragment.selectPosition(position)
            }
        }
    }


}

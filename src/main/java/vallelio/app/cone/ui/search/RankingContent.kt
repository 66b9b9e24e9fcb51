/*
 * Shows the ranking section of the search list as a horizontal row of ranking boards, each holding
 * a vertical list of skits. The board rows come from rankingViewModel.rankingList, which the
 * binder starts observing on its first bind and feeds into one shared contentAdapter. Each board
 * builds its own nested adapter. Tapping a skit row opens it through SkitsNavigator with the
 * hosting activity.
 */
package vallelio.app.cone.ui.search

import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import vallelio.app.cone.databinding.ItemRankingBinding
import vallelio.app.cone.databinding.ItemRankingListBinding
import vallelio.app.cone.databinding.ItemRankingSkitsBinding
import vallelio.app.cone.ui.skits.SkitsNavigator
import vallelio.app.cone.ui.utils.CornerTransform
import vallelio.app.cone.ui.utils.loadImage
import vallelio.app.cone.ui.utils.ListAdapter
import vallelio.app.cone.ui.utils.MultipleListAdapter
import vallelio.app.cone.ui.utils.widget.WrapContentLinearLayoutManager
import vallelio.libs.base.utils.DensityUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.fb.mvvm.ui.util.onClick

/**
 * Registered under SectionType.RANKING.value, so MultipleListAdapter hands it only sections of
 * that type.
 */
class RankingContent(
    private val rankingViewModel: RankingViewModel,
    private val fragmentActivity: FragmentActivity
) : MultipleListAdapter.ItemBinder<ItemRankingListBinding, SearchSkitsViewModel.SkitsSection>(
    SearchSkitsViewModel.SectionType.RANKING.value
) {

    /**
     * Created once per binder, so the observer and every bind write to the same adapter instance,
     * whichever RecyclerView currently shows it.
     */
    private val contentAdapter: ListAdapter<ItemRankingBinding, RankingViewModel.RankingItem> by lazy {
        object : ListAdapter<ItemRankingBinding, RankingViewModel.RankingItem>() {
            override fun bindItem(
                binding: ItemRankingBinding,
                itemData: RankingViewModel.RankingItem,
                position: Int
            ) {
                // A new adapter is built on each board bind, so a recycled board view never keeps
                // the skits of the board it showed before.
                val skitsAdapter =
                    object : ListAdapter<ItemRankingSkitsBinding, RankingViewModel.RankingSkit>() {
                        override fun bindItem(
                            skitsUi: ItemRankingSkitsBinding,
                            data: RankingViewModel.RankingSkit,
                            position: Int
                        ) {
                            skitsUi.ivCover.loadImage(data.cover,
                                CenterCrop(),
                                RoundedCorners(10))
                            skitsUi.tvTitle.text = data.title
                            skitsUi.tvLabel.text = data.label
                            skitsUi.tvTag.text = data.tagText
                            skitsUi.ivTag.loadImage(data.tagIcon)
                            // data.color must be a string Color.parseColor accepts, such as
                            // #RRGGBB, or this call throws.
                            skitsUi.ivSeq.setColorFilter(Color.parseColor(data.color))
                            skitsUi.tvSeq.text = data.seq.toString()

                            // The listener captures this row's data.info, and rebinding the row
                            // replaces it.
                            skitsUi.root.onClick {
                                SkitsNavigator.openSkits(
                                    fragmentActivity, data.info
                                )
                            }
                        }
                    }
                // Data is set before the adapter is attached, so the nested list lays out its full
                // content on its first pass.
                skitsAdapter.setData(itemData.skits)
                binding.llContent.adapter = skitsAdapter

                val context = binding.root.context
                val skitsLayoutManager = WrapContentLinearLayoutManager(context)
                // The prefetch count matches the board size, so a board of 10 skits asks for all
                // 10 rows to be prefetched when it scrolls into view.
                skitsLayoutManager.setInitialPrefetchItemCount(itemData.skits.size)
                binding.llContent.layoutManager = skitsLayoutManager

                itemData.titleBgUrl?.let {
                    binding.ivTitleBg.loadImage(it,
                        CornerTransform(binding.root.context, DensityUtils.dp2px(10), 3))
                }
                binding.tvTitle.text = itemData.title
            }
        }
    }

    /**
     * Per binder instance; it guards the single observer described below.
     */
    private var observingRanking = false

    override fun bindItem(
        ui: ItemRankingListBinding,
        data: SearchSkitsViewModel.SkitsSection,
        position: Int
    ) {
        ui.root.layoutManager = LinearLayoutManager(ui.root.context, LinearLayoutManager.HORIZONTAL, false)
        ui.root.adapter = contentAdapter
        // Board updates do not resize this RecyclerView, so adapter changes skip a full relayout
        // of it.
        ui.root.setHasFixedSize(true)

        // The list is observed once, tied to the activity lifecycle, so it is removed when the
        // screen is destroyed and a rebind adds no further observer.
        if (!observingRanking) {
            observingRanking = true
            rankingViewModel.rankingList.observe(fragmentActivity) {
                contentAdapter.setData(it)
            }
        }
    }

}

/*
 * Binds one welfare card in a multi-type list by showing its title and an optional rounded title
 * background. It also fills a nested vertical list of the card's items. Clicking an item hands it
 * to a TaskExecutor together with the context, activity and fragment manager given to this binder.
 */
package vallelio.app.cone.ui.home.welfare

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vallelio.app.cone.R
import vallelio.app.cone.databinding.ItemWelfareCard1Binding
import vallelio.app.cone.ui.task.TaskExecutor
import vallelio.app.cone.ui.utils.CornerTransform
import androidx.recyclerview.widget.DividerItemDecoration
import vallelio.app.cone.ui.utils.loadImage
import vallelio.app.cone.ui.utils.MultipleListAdapter
import vallelio.libs.base.utils.DensityUtils
import vallelio.libs.base.utils.ResourceUtils

class WelfareCardBinder(
    val context: Context,
    val fm: FragmentManager,
    val activity: FragmentActivity
): MultipleListAdapter.ItemBinder<ItemWelfareCard1Binding, WelfareViewModel.WelfareCard>(1) {

    /**
     * Each bind creates a new layout manager and a new adapter, so a recycled view never keeps the
     * item list of a previous card.
     */
    override fun bindItem(ui: ItemWelfareCard1Binding, data: WelfareViewModel.WelfareCard, position: Int) {
        ui.tvTitle.text = data.title

        ui.llContent.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // With nested scrolling off, the inner list does not scroll on its own inside the outer
        // list.
        ui.llContent.isNestedScrollingEnabled = false

        // A null item is ignored, and each click builds a fresh TaskExecutor.
        val itemClick: (WelfareViewModel.WelfareItem?) -> Unit = { item: WelfareViewModel.WelfareItem? ->
            item?.let { TaskExecutor(context, activity, fm, it).execute() }
        }

        val adapter = MultipleListAdapter(
            *arrayOf(
                WelfareTaskAdapter(context, itemClick)
            )
        )
        adapter.data = data.items

        ui.llContent.adapter = adapter
        // The divider is added only once, so a recycled card keeps a single decoration.
        if (ui.llContent.itemDecorationCount == 0) {
            ui.llContent.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
                setDrawable(ResourceUtils.getDrawable(R.drawable.welfare_divider))
            })
        }

        // When titleBg is null, no image is loaded into ivTitleBg.
        data.titleBg?.let { bgUrl ->
            ui.ivTitleBg.loadImage(bgUrl,
                CornerTransform(context, DensityUtils.dp2px(10), 3))
        }
    }
}

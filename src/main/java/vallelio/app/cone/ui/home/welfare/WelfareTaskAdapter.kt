/*
 * Binds one welfare task row. It loads an optional icon with Glide, fills in the name, description
 * and reward, and styles the submit button by task status. Clicks go either to a completion toast
 * or to the onClick callback given to the constructor. Every value is read from the WelfareTask
 * passed to bindItem.
 */
package vallelio.app.cone.ui.home.welfare

import android.content.Context
import androidx.core.view.isVisible
import vallelio.app.cone.R
import vallelio.app.cone.databinding.ItemWelfareCardTask1Binding
import vallelio.app.cone.ui.utils.MultipleListAdapter
import vallelio.libs.base.utils.ResourceUtils
import vallelio.libs.base.utils.ToastUtils
import com.bumptech.glide.Glide
import com.fb.mvvm.ui.util.onClick

class WelfareTaskAdapter(
    val context: Context,
    val onClick: (WelfareViewModel.WelfareItem) -> Unit
) : MultipleListAdapter.ItemBinder<ItemWelfareCardTask1Binding, WelfareViewModel.WelfareTask>(
    1
) {
    override fun bindItem(
        ui: ItemWelfareCardTask1Binding,
        data: WelfareViewModel.WelfareTask,
        i: Int
    ) {
        // Both branches set the icon's visibility, so a row bound earlier to a task that had an
        // icon does not keep showing that icon when the new task has none.
        if (!data.iconUrl.isNullOrEmpty()) {
            Glide.with(ui.ivTaskIcon)
                .load(data.iconUrl)
                .into(ui.ivTaskIcon)
            ui.ivTaskIcon.isVisible = true
        } else {
            ui.ivTaskIcon.isVisible = false
        }

        ui.tvTaskName.text = data.name
        ui.tvTaskDesc.text = data.description

        // This when has no else branch, so any new RewardCategory value must get an icon here
        // before the code compiles.
        ui.ivRewardIcon.setImageResource(
            when (data.reward.type) {
                WelfareViewModel.RewardCategory.PINECONE -> R.mipmap.ic_pinecone
                WelfareViewModel.RewardCategory.CASH -> R.mipmap.ic_cash
            },
        )
        ui.tvRewardNum.text = data.reward.amount.toString()

        // Each status sets both the background and the text color, so a rebound button never keeps
        // part of an earlier task's style.
        when (data.status) {
            WelfareViewModel.TaskStatus.ASH -> {
                ui.btnSubmit.setTextColor(ResourceUtils.getColor2(vallelio.libs.base.R.color.text_gray))
                ui.btnSubmit.background = ResourceUtils.getDrawable(R.drawable.bg_task_btn_ash)
            }
            WelfareViewModel.TaskStatus.NORMAL -> {
                ui.btnSubmit.background = ResourceUtils.getDrawable(R.drawable.bg_task_btn_normal)
                ui.btnSubmit.setTextColor(ResourceUtils.getColor2(vallelio.libs.base.R.color.accent))
            }
            WelfareViewModel.TaskStatus.CONSPICUOUS -> {
                ui.btnSubmit.background = ResourceUtils.getDrawable(R.drawable.bg_task_btn_conspicuous)
                ui.btnSubmit.setTextColor(ResourceUtils.getColor2(vallelio.libs.base.R.color.text_light))
            }
        }

        ui.btnSubmit.text = data.buttonText

        // The listener captures this bind's data. An ASH task only shows the completed toast. Any
        // other status forwards data.item, and nothing happens when that item is null.
        ui.btnSubmit.onClick {
            if (data.status == WelfareViewModel.TaskStatus.ASH) {
                ToastUtils.showToast("任务已完成")
            } else {
                data.item?.let { onClick(it) }
            }
        }
    }
}

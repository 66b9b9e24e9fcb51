/*
 * Shows the user's watch history as cover cards, with the same sizing, badge and watched-episode
 * text as the collection list. There is no edit mode and no offline overlay. bindItem fills each
 * card from the item's skits data and episode, and a tap always opens the play through
 * SkitsNavigator, with no online check.
 */
package vallelio.app.cone.ui.home.user

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import vallelio.app.cone.R
import vallelio.app.cone.databinding.ItemSkitsBinding
import vallelio.app.cone.ui.home.SkitsInfoViewModel
import vallelio.app.cone.ui.skits.SkitsNavigator
import vallelio.app.cone.ui.utils.ListAdapter
import vallelio.app.cone.utils.ScreenSizeUtils
import vallelio.libs.base.utils.DensityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.fb.mvvm.ui.util.onClick

open class HistorySkitsListAdapter(val activity: FragmentActivity) :
    ListAdapter<ItemSkitsBinding, SkitsInfoViewModel.HistoryItem>() {
    /**
     * Computed once, on first bind: one third of the screen width minus dp2px(24); the height
     * later becomes 1.5 times that.
     */
    private val coverWidth by lazy { (ScreenSizeUtils.getScreenSize(activity).first / 3 - DensityUtils.dp2px(24)) }

    /**
     * Identity needs both videoId and episode, so the same play recorded at another episode is a
     * separate item.
     */
    override fun areItemsTheSame(oldItem: SkitsInfoViewModel.HistoryItem, newItem: SkitsInfoViewModel.HistoryItem): Boolean {
        return oldItem.skits.videoId == newItem.skits.videoId && oldItem.episode == newItem.episode
    }

    /**
     * Content equality looks only at videoId.
     */
    override fun areContentsTheSame(oldItem: SkitsInfoViewModel.HistoryItem, newItem: SkitsInfoViewModel.HistoryItem): Boolean {
        return oldItem.skits.videoId == newItem.skits.videoId
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(binding: ItemSkitsBinding, data: SkitsInfoViewModel.HistoryItem, position: Int) {
        binding.nameText.text = data.skits.name
        Glide.with(binding.coverImage)
            .load(data.skits.coverUrl)
            .transform(CenterCrop(), RoundedCorners(16))
            .into(binding.coverImage)
        // The cover is resized on every bind because recycled views keep their earlier layout
        // params.
        val lp = binding.coverImage.layoutParams as ConstraintLayout.LayoutParams
        lp.width = coverWidth.toInt()
        lp.height = (coverWidth * 1.5).toInt()
        binding.coverImage.layoutParams = lp
        // isNew takes precedence over isHot; when neither is set, the badge is hidden.
        if (data.skits.isNew) {
            binding.tipsText.visibility = View.VISIBLE
            binding.tipsText.text = "上新"
            binding.tipsText.setBackgroundResource(R.drawable.bg_tips_new)
        } else if (data.skits.isHot) {
            binding.tipsText.visibility = View.VISIBLE
            binding.tipsText.text = "爆剧"
            binding.tipsText.setBackgroundResource(R.drawable.bg_tips_hot)
        } else {
            binding.tipsText.visibility = View.GONE
        }
        binding.portionText.text = "已看到" + data.episode + "集"
        // Unlike the collection adapter, this opens the play even when it is offline.
        binding.root.onClick {
            SkitsNavigator.openSkits(activity, data.skits)
        }
    }
}

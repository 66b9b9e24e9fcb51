/*
 * Shows the user's collected short plays as cover cards and adds an edit mode for picking several
 * at once. The base ListAdapter supplies items, and bindItem fills each card's cover, badge,
 * offline overlay and watched-episode text. A tap on a card either opens the play or toggles its
 * selection, depending on the mode. editMode and selectedPositions are shared by bindItem, the
 * click handler, getSelectedItems and setEditMode. setEditMode is the only way to change modes,
 * and it clears the selection and rebinds every row.
 */
package vallelio.app.cone.ui.home.user

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import vallelio.app.cone.R
import vallelio.app.cone.databinding.ItemCollectSkitsBinding
import vallelio.app.cone.ui.home.SkitsInfoViewModel
import vallelio.app.cone.ui.skits.SkitsNavigator
import vallelio.app.cone.ui.utils.ListAdapter
import vallelio.app.cone.utils.ScreenSizeUtils
import vallelio.libs.base.utils.DensityUtils
import vallelio.libs.base.utils.ResourceUtils
import vallelio.libs.base.utils.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.fb.mvvm.ui.util.onClick

open class CollectSkitsListAdapter(val activity: FragmentActivity) :
    ListAdapter<ItemCollectSkitsBinding, SkitsInfoViewModel.CollectItem>() {
    /**
     * Width is one third of the screen width minus dp2px(24), and the height is 1.5 times that; if
     * dp2px(24) returns 72 on a 1080px screen, the cover is 360 - 72 = 288px wide and 432px tall.
     * It is computed once, on first use, from the activity.
     */
    private val coverWidth by lazy { (ScreenSizeUtils.getScreenSize(activity).first / 3 - DensityUtils.dp2px(24)) }

    private var editMode = false
    /**
     * Holds adapter positions rather than items, in the order they were tapped, and is emptied on
     * every setEditMode call.
     */
    private val selectedPositions = ArrayList<Int>()

    //是否为编辑模式
    fun isEditMode() = editMode

    //选中的集合的数据
    fun getSelectedItems(): List<SkitsInfoViewModel.CollectItem> {
        // Gives an empty list when the adapter has no data or nothing is selected; otherwise it
        // looks up each stored position in the current data, so a selection of [3, 0] yields
        // [d[3], d[0]].
        return getData()?.let { d -> selectedPositions.takeIf { it.isNotEmpty() }?.map { d[it] } }
            ?: emptyList()
    }

    /**
     * The same play at a different episode counts as a different item.
     */
    override fun areItemsTheSame(oldItem: SkitsInfoViewModel.CollectItem, newItem: SkitsInfoViewModel.CollectItem): Boolean {
        return oldItem.skits.videoId == newItem.skits.videoId && oldItem.episode == newItem.episode
    }

    /**
     * Only videoId is compared, so changes to other fields are not treated as a content change.
     */
    override fun areContentsTheSame(oldItem: SkitsInfoViewModel.CollectItem, newItem: SkitsInfoViewModel.CollectItem): Boolean {
        return oldItem.skits.videoId == newItem.skits.videoId
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(binding: ItemCollectSkitsBinding, data: SkitsInfoViewModel.CollectItem, position: Int) {
        binding.tvName.text = data.skits.name
        Glide.with(binding.ivCover)
            .load(data.skits.coverUrl)
            .transform(CenterCrop(), RoundedCorners(16))
            .into(binding.ivCover)

        if (!data.skits.isOnline) {
            binding.llOffline.visibility = View.VISIBLE
        } else {
            binding.llOffline.visibility = View.GONE
        }
        // The size is set on every bind because recycled views keep whatever layout params they
        // had before.
        val lp = binding.ivCover.layoutParams as ConstraintLayout.LayoutParams
        lp.width = coverWidth.toInt()
        lp.height = (coverWidth * 1.5).toInt()
        binding.ivCover.layoutParams = lp
        // isNew wins over isHot; when neither is set, the badge is hidden so a recycled view
        // doesn't keep an old badge.
        if (data.skits.isNew) {
            binding.tvTips.visibility = View.VISIBLE
            binding.tvTips.text = "上新"
            binding.tvTips.setBackgroundResource(R.drawable.bg_tips_new)
        } else if (data.skits.isHot) {
            binding.tvTips.visibility = View.VISIBLE
            binding.tvTips.text = "爆剧"
            binding.tvTips.setBackgroundResource(R.drawable.bg_tips_hot)
        } else {
            binding.tvTips.visibility = View.GONE
        }
        binding.tvPortion.text = "已看到" + data.episode + "集"
        binding.ivSelect.visibility = if (editMode) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The icon reflects whether this row's bind-time position is in selectedPositions.
        if (editMode) {
            binding.ivSelect.setImageDrawable(
                ResourceUtils.getDrawable(
                    if (selectedPositions.contains(position)) {
                        R.mipmap.ic_selected
                    } else {
                        R.mipmap.ic_unselected
                    }
                )
            )
        }
        // The listener captures the position from bind time; in edit mode it toggles that position
        // and rebinds only that row so its icon updates.
        binding.root.onClick {
            //如果是编辑模式，点击选中与反选
            if (editMode) {
                if (selectedPositions.contains(position)) selectedPositions.remove(position) else selectedPositions.add(
                    position
                )
                notifyItemChanged(position)
            } else {
                // Offline plays show a toast instead of opening.
                if (data.skits.isOnline) {
                    SkitsNavigator.openSkits(activity, data.skits)
                } else {
                    ToastUtils.show("该短剧已下线")
                }
            }
        }
    }

    //切换编辑模式并清空选中
    fun setEditMode(editMode: Boolean) {
        // The selection is cleared before the mode switches so it never carries across modes, and
        // all rows are rebound to show or hide their select icons.
        selectedPositions.clear()
        this.editMode = editMode
        notifyDataSetChanged()
    }
}

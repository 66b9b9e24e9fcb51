/*
 * Binds each skit to a grid cell with its name, a cover sized to a third of the screen width, a
 * new or hot badge, and the portion text. Tapping the cell opens the skit through SkitsNavigator.
 */
package vallelio.app.cone.ui.home

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import vallelio.app.cone.R
import vallelio.app.cone.databinding.ItemSkitsBinding
import vallelio.app.cone.ui.skits.SkitsNavigator
import vallelio.app.cone.ui.utils.ListAdapter
import vallelio.app.cone.utils.ScreenSizeUtils
import vallelio.libs.base.utils.DensityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.fb.mvvm.ui.util.onClick

open class SkitsListAdapter constructor(
    val activity: FragmentActivity,
) : ListAdapter<ItemSkitsBinding, SkitsInfoViewModel.SkitsInfo>() {

    /**
     * 每剧海报宽 = 屏幕宽 / 3 - 14dp
     */
    private val itemWidth by lazy {
        // Computed once per adapter. For example, a 1080 px screen with 14 dp equal to 42 px gives
        // 360 - 42 = 318 px.
        val screenWidth = ScreenSizeUtils.screenSizeOf(activity).first
        screenWidth / 3 - DensityUtils.dpToPx(14)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(binding: ItemSkitsBinding, data: SkitsInfoViewModel.SkitsInfo, position: Int) {
        binding.nameText.text = data.name
        Glide.with(binding.coverImage)
            .load(data.coverUrl)
            .transform(CenterCrop(), RoundedCorners(16))
            .into(binding.coverImage)
        // 设置海报图宽高比 2:3
        binding.coverImage.layoutParams.let { params ->
            params as ConstraintLayout.LayoutParams
            params.width = itemWidth.toInt()
            // Height is 1.5 times the width, so a width of 318 px gives a height of 477 px.
            params.height = (itemWidth * 1.5).toInt()
            binding.coverImage.layoutParams = params
        }
        when {
            // isNew takes priority when both flags are set. The else branch hides the badge so
            // that a recycled cell does not keep the previous item's label.
            data.isNew -> {
                binding.tipsText.visibility = View.VISIBLE
                binding.tipsText.text = "上新"
                binding.tipsText.setBackgroundResource(R.drawable.F)
            }
            data.isHot -> {
                binding.tipsText.visibility = View.VISIBLE
                binding.tipsText.text = "爆剧"
                binding.tipsText.setBackgroundResource(R.drawable.E)
            }
            else -> {
                binding.tipsText.visibility = View.GONE
            }
        }

        binding.portionText.text = data.portion

        // The listener is replaced on every bind, so a tap opens the item bound most recently to
        // this cell.
        binding.root.onClick {
            SkitsNavigator.openSkits(activity, data)
        }
    }
}

/*
 * Binds one episode cell in an episode-picking list. The cell shows a lock icon, a background and
 * the episode title, and the colours follow the item's isSelect and isLock flags. Each bind
 * rewrites the icon visibility, the background and the text colour, so a recycled row never keeps
 * the styling of its previous item.
 */
package com.ex.videosdk.ui.adapter.dialog

import androidx.appcompat.app.AppCompatActivity

import com.ex.videosdk.R
import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.EpisodeTypeBean
import com.ex.videosdk.databinding.EvsItemDialogSelectEpisodeNoBinding
import com.ex.videosdk.ext.util.getResourcesColor
import com.ex.videosdk.ext.util.getResourcesDra
import com.ex.videosdk.ext.view.invisible
import com.ex.videosdk.ext.view.setTextEx
import com.ex.videosdk.ext.view.visible

class AdapterEpisodeNo(val data: MutableList<EpisodeTypeBean>, val activity: AppCompatActivity) :
    BaseBindingAdapter<EvsItemDialogSelectEpisodeNoBinding, EpisodeTypeBean>(data) {
    override fun onBindViewHolder(holder: VBViewHolder<EvsItemDialogSelectEpisodeNoBinding>, position: Int, item: EpisodeTypeBean?) {
        with(holder.vb) {
            if (item?.isLock == 1) {
                ivEpisodeLockIcon.visible()
                // Selection decides the background first. A locked cell that is not selected gets
                // color_FBF8F3 instead.
                root.background = getResourcesDra(context, if (item.isSelect) R.drawable.bg_change_color_10dp else R.color.color_FBF8F3)
            }else {
                root.background = getResourcesDra(context, if (item?.isSelect == true) R.drawable.bg_change_color_10dp else R.drawable.bg_corners_10dp_f9faff)
                ivEpisodeLockIcon.invisible()
            }
            tvEpisodeNo.setTextEx(item?.title ?: "")
                .setTextColor(
                    getResourcesColor(
                        context,
                        if (item?.isSelect == true) R.color.white else {
                            // Text is white whenever the cell is selected, even if it is locked.
                            // Otherwise it is color_BDAC80 for locked cells and black for the
                            // rest. A null item counts as unlocked and unselected.
                            if (item?.isLock == 1) R.color.color_BDAC80 else R.color.black
                        }
                    )
                )
        }
    }
}

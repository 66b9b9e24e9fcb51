/*
 * Binds each page label of an episode page picker as text joined by separators, and colours the
 * selected page's title differently from the others.
 */
package com.ex.videosdk.ui.adapter.dialog

import com.ex.videosdk.R
import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.EpisodeTypeBean
import com.ex.videosdk.databinding.EvsItemDialogSelectEpisodePageNumBinding
import com.ex.videosdk.ext.setSpecificTextColor
import com.ex.videosdk.ext.util.getResourcesColor
import com.ex.videosdk.ext.view.setTextEx

class AdapterEpisodePageNum(data: MutableList<EpisodeTypeBean> = mutableListOf()) : BaseBindingAdapter<EvsItemDialogSelectEpisodePageNumBinding, EpisodeTypeBean>(data) {
    override fun onBindViewHolder(holder: VBViewHolder<EvsItemDialogSelectEpisodePageNumBinding>, position: Int, item: EpisodeTypeBean?) {
        with(holder.vb){
            // Every row except the last gets "   |   " after its title, so titles A, B and C read
            // "A   |   ", "B   |   " and "C". items is the base adapter's list.
            tvPageNum.setTextEx("${
                if (position != items.size -1){
                    "${item?.title}   |   "
                } else {
                    item?.title ?: ""
                }
            }")
                .setSpecificTextColor(
                    getResourcesColor(context, if (item?.isSelect == true) R.color.main_common_button_end_color else R.color.main_edit_text_hint_color),
                    item?.title ?: "")
        }
    }
}

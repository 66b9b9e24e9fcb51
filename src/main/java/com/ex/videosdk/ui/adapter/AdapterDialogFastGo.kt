/*
 * Binds the playback speed options. Each row shows its rate followed by X. Selected rows get white
 * text on one background, and all other rows get black text on another.
 */
package com.ex.videosdk.ui.adapter

import com.ex.videosdk.R
import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.SelectFastGoBean
import com.ex.videosdk.databinding.EvsLayoutItemFastGoBinding
import com.ex.videosdk.ext.util.getResourcesColor
import com.ex.videosdk.ext.util.getResourcesDra
import com.ex.videosdk.ext.view.setTextEx

class AdapterDialogFastGo(data: MutableList<SelectFastGoBean>) :
    BaseBindingAdapter<EvsLayoutItemFastGoBinding, SelectFastGoBean>(data) {

    override fun onBindViewHolder(holder: VBViewHolder<EvsLayoutItemFastGoBinding>, position: Int, item: SelectFastGoBean?) {
        holder.vb.run{
            tvFastGo.setTextEx("${item?.rate.toString()}X")
            // Only isSelect == true counts as selected; false, null or a null item take the
            // unselected style. Both branches set the color and the background, so a recycled view
            // drops the previous item's style.
            if (item?.isSelect == true){
                tvFastGo.setTextColor(getResourcesColor(context, R.color.white))
                tvFastGo.background=getResourcesDra(context, R.drawable.bg_change_color_10dp)
            }else{
                tvFastGo.setTextColor(getResourcesColor(context, R.color.black))
                tvFastGo.background=getResourcesDra(context, R.drawable.bg_corners_10dp_textgary)
            }
        }
    }

}

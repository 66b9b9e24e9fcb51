/*
 * Binds each BaseVideoBean to its row. Each row shows the logo image, the title and two resource
 * strings, one formatted with the total episode count and one with the last episode number.
 */
package com.ex.videosdk.ui.adapter

import com.ex.videosdk.R
import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.BaseListBean.BaseVideoBean
import com.ex.videosdk.databinding.EvsLayoutItemChasingBinding
import com.ex.videosdk.ext.util.getResourcesString
import com.ex.videosdk.ext.view.load

class AdapterChasing(data: MutableList<BaseVideoBean>) :
    BaseBindingAdapter<EvsLayoutItemChasingBinding, BaseVideoBean>(data) {

    override fun onBindViewHolder(holder: VBViewHolder<EvsLayoutItemChasingBinding>, position: Int, item: BaseVideoBean?) {
        holder.vb.run {
            ivItemCasingImg.load(item?.logo_img)
            tvItemCasingTitle.text=item?.video_title
            tvItemCasingNum.text=String.format(getResourcesString(context, R.string.complete_set_episode),item?.video_total)
            // Every field is set on each bind, so a recycled row never keeps an earlier item's
            // text. A null item passes null format arguments.
            tvItemCasingViewedNum.text=String.format(getResourcesString(context, R.string.watch_episode),item?.last_episode_no)
        }
    }

}

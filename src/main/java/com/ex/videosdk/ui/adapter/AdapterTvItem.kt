/*
 * Binds TV series items to view-binding rows: each bean fills a title, an episode-count text built
 * from a string-resource format pattern, and a logo image loaded into the row.
 */
package com.ex.videosdk.ui.adapter

import com.ex.videosdk.R
import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.BaseListBean
import com.ex.videosdk.databinding.EvsLayoutItemItemTvlistBinding
import com.ex.videosdk.ext.util.getResourcesString
import com.ex.videosdk.ext.view.load

/**
 * Class: AdapterTvItem
 *
 * Description: 电视剧适配器
 *
 *
 */
class AdapterTvItem(dataList: MutableList<BaseListBean.BaseVideoBean>) :
    BaseBindingAdapter<EvsLayoutItemItemTvlistBinding, BaseListBean.BaseVideoBean>(dataList) {

    override fun onBindViewHolder(
        holder: VBViewHolder<EvsLayoutItemItemTvlistBinding>,
        position: Int,
        bean: BaseListBean.BaseVideoBean?
    ) {
        holder.vb.apply {
            tvItemItemTvTitle.text = bean?.video_title
            // The total is inserted into the localized pattern by String.format, which prints
            // "null" when the bean or its total is null.
            tvItemItemTvNum.text = String.format(context.getResourcesString(R.string.complete_set_episode), bean?.video_total)
            ivItemItemTvImg.load(bean?.logo_img)
        }
    }


}

/*
 * Binds each saved search entry by showing its search_name.
 */
package com.ex.videosdk.ui.adapter.dialog

import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.video.VideoHistoryBean
import com.ex.videosdk.databinding.EvsItemVideoSearchHistoryBinding

class AdapterSearchHistory(val data: MutableList<VideoHistoryBean>) : BaseBindingAdapter<EvsItemVideoSearchHistoryBinding, VideoHistoryBean>(data) {
    override fun onBindViewHolder(holder: VBViewHolder<EvsItemVideoSearchHistoryBinding>, position: Int, item: VideoHistoryBean?) {
        with(holder.vb) {
            item?.let {
                // A null item leaves the row's text as it was.
                tvHistoryData.text = it.search_name
            }
        }
    }
}

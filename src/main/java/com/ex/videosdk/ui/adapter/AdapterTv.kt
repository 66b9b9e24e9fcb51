/*
 * Binds each menu section to a row with a title, a "more" label and a nested horizontal list of
 * its videos. Every bind builds a fresh AdapterTvItem over a copy of the section's video_list and
 * attaches it to the row's inner RecyclerView. Inner item clicks are debounced and passed to
 * onVideoListClick with the video and its index in that section.
 */
package com.ex.videosdk.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ex.videosdk.R
import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.ex.videosdk.bean.BaseListBean.BaseVideoBean
import com.ex.videosdk.bean.TvListBean
import com.ex.videosdk.databinding.EvsLayoutItemTvlistBinding
import com.ex.videosdk.ext.util.getResourcesString
import com.ex.videosdk.ext.view.init
import android.view.View

class AdapterTv(data: MutableList<TvListBean.Video>, val onVideoListClick: (video: BaseVideoBean, position: Int) -> Unit) :
    BaseBindingAdapter<EvsLayoutItemTvlistBinding, TvListBean.Video>(data) {

    override fun onBindViewHolder(holder: VBViewHolder<EvsLayoutItemTvlistBinding>, position: Int, item: TvListBean.Video?) {
        // A null item or a null video_list gives an empty inner list instead of a failure.
        val videoList: MutableList<BaseVideoBean> = item?.video_list?.toMutableList() ?: mutableListOf()
        var adapter= AdapterTvItem(videoList)
        holder.vb.run {
            tvItemTvListTitle.text=item?.menu_name
            tvItemTvListMore.text=getResourcesString(context, R.string.more)
            recItemTvList.init(LinearLayoutManager(context).apply{setOrientation(RecyclerView.HORIZONTAL)}, adapter)
        }
        adapter.setOnDebouncedItemClick(block = object :BaseQuickAdapter.OnItemClickListener<BaseVideoBean>{
            override fun onClick(adapter: BaseQuickAdapter<BaseVideoBean, *>, view: View, position: Int) {
                // Here, position is the index within the inner row, not within the outer list. A
                // missing item falls back to a newly built BaseVideoBean().
                onVideoListClick(adapter.getItem(position) ?: BaseVideoBean(), position)
            }
        })
    }

}

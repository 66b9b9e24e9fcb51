/*
 * Backs a ViewPager2 hosted in a fragment with recommendation pages, one per VideoDetailBean:
 * AdvFragment for ads, VideoRecommFragment with its position for the rest. Each created fragment
 * is cached by position for getVideoRecommendFragment. The list is shared with the caller and
 * changed through addData, setData and clearData. Replacing or clearing the list raises the
 * generation held in item ids, so stale fragments are dropped.
 */
package com.ex.videosdk.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.ui.fragment.AdvFragment
import com.ex.videosdk.ui.fragment.VideoRecommFragment

/**
 * Class: VideoRecommendPagerAdapter
 *
 * Description: 视频推荐列表适配器
 *
 *
 */
class VideoRecommendPagerAdapter(fragment: Fragment, val videoDetailList : MutableList<VideoDetailBean>)
    : FragmentStateAdapter(fragment) {
    private val mVideoRecommendMap = mutableMapOf<Int, Fragment>()
    private var mDataGeneration = 0L

    override fun getItemCount(): Int {
        return videoDetailList.size
    }

    /**
     * Ids combine the data generation with the position, so setData and clearData give new ids.
     */
    override fun getItemId(position: Int): Long {
        // Example: generation 2 and position 5 give (2 shl 32) or 5 = 8589934597.
        return (mDataGeneration shl 32) or position.toLong()
    }

    /**
     * An id counts as present when it belongs to the current generation and lies inside the current size.
     */
    override fun containsItem(itemId: Long): Boolean {
        // Unsigned shift recovers the generation and the mask recovers the position, so 8589934597
        // splits into 2 and 5.
        return (itemId ushr 32) == mDataGeneration && (itemId and 0xFFFFFFFFL) < videoDetailList.size
    }

    override fun createFragment(position: Int): Fragment {
        val data = videoDetailList[position]
        if (data.isAdv) {
            mVideoRecommendMap[position] = AdvFragment.newInstance(data)
        }else {
            mVideoRecommendMap[position] = VideoRecommFragment.newInstance(position,data)
        }
        // The entry is overwritten on each recreation, and setData and clearData leave this map as
        // it is.
        return mVideoRecommendMap[position]!!
    }

    fun getVideoRecommendFragment(position: Int): Fragment? {
        return if (mVideoRecommendMap.containsKey(position)) {
            mVideoRecommendMap[position]
        } else {
            null
        }
    }

    fun addData(data: VideoDetailBean) {
        // There is no notify here, so callers must notify the pager themselves.
        videoDetailList.add(data)
    }

    fun addData(data: MutableList<VideoDetailBean>) {
        // Appends without changing the generation, so existing ids stay valid and their fragments
        // are kept.
        videoDetailList.addAll(data)
        notifyDataSetChanged()
    }

    fun setData(data: MutableList<VideoDetailBean>) {
        videoDetailList.clear()
        videoDetailList.addAll(data)
        mDataGeneration++
        notifyDataSetChanged()
    }

    fun setData(position: Int, data: VideoDetailBean) {
        // Replaces one entry and notifies with the bean as payload; the position must already be
        // inside the list.
        videoDetailList[position] = data
        notifyItemChanged(position, data)
    }

    /**
     * The generation bump makes containsItem reject every earlier id, so all cached pages are
     * removed.
     */
    fun clearData() {
        videoDetailList.clear()
        mDataGeneration++
        notifyDataSetChanged()
    }
}

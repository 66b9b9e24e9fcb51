/*
 * Backs a ViewPager2 with one fragment per VideoDetailBean, using AdvFragment for ad entries and
 * VideoDetailFragment otherwise. Created fragments are cached by position for later lookup. Item
 * ids pack a data generation into the upper 32 bits and the position into the lower bits. setData
 * bumps the generation so FragmentStateAdapter drops the old fragments.
 */
package com.ex.videosdk.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.ui.fragment.AdvFragment
import com.ex.videosdk.ui.fragment.VideoDetailFragment

/**
 * Class: VideoDetailPagerAdapter
 *
 * Description: 视频详情页面适配器
 *
 *
 */
class VideoDetailPagerAdapter(fragmentActivity: FragmentActivity, val videoDetailList: MutableList<VideoDetailBean>)
        : FragmentStateAdapter(fragmentActivity) {
    private val mVideoDetailFragmentMap = mutableMapOf<Int, Fragment>()

    override fun getItemCount(): Int = videoDetailList.size

    private var mDataGeneration = 0L

    /**
     * Example: generation 1 and position 3 give 4294967296 + 3 = 4294967299.
     */
    override fun getItemId(position: Int): Long = (mDataGeneration shl 32) + position

    /**
     * An id counts only if it is from the current generation and its position is below the current
     * size.
     */
    override fun containsItem(itemId: Long): Boolean =
        (itemId ushr 32) == mDataGeneration && (itemId and 0xFFFFFFFFL) < videoDetailList.size

    override fun createFragment(position: Int): Fragment {
        if (videoDetailList[position].isAdv) {
            videoDetailList[position].apply {
                // Ad beans are stamped with their position in none and is_like before their
                // fragment is built.
                none = position.toLong()
                is_like = position
            }
            mVideoDetailFragmentMap[position] = AdvFragment.newInstance(videoDetailList[position])
        }else  {
            mVideoDetailFragmentMap[position] = VideoDetailFragment.newInstance(videoDetailList[position])
        }
        // The entry is overwritten each time the pager recreates a position.
        return mVideoDetailFragmentMap[position]!!
    }

    fun getVideoDetailFragment(position: Int): Fragment? {
        return if (mVideoDetailFragmentMap.containsKey(position)) {
            mVideoDetailFragmentMap[position]
        } else {
            null
        }
    }

    fun addData(data: MutableList<VideoDetailBean>) {
        videoDetailList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * There is no notify here, so the pager sees the item only after a later notify call.
     */
    fun addData(data: VideoDetailBean) {
        videoDetailList.add(data)
    }

    fun setData(data: MutableList<VideoDetailBean>) {
        videoDetailList.clear()
        videoDetailList.addAll(data)
        // Raising the generation makes every old id fail containsItem, so all pages are rebuilt.
        mDataGeneration++
        notifyDataSetChanged()
    }
}

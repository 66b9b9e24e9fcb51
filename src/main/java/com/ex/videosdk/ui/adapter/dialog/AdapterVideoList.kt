/*
 * Binds video search result rows and highlights every occurrence of the current search term. The
 * highlighting covers the title, performer, tags and introduction. The term lives in mSearchTitle,
 * which is set by the constructor or setSearchTitle and read by setTextColor on each bind.
 * Changing the term does not refresh rows already on screen; they pick it up when next bound.
 */
package com.ex.videosdk.ui.adapter.dialog

import android.text.TextUtils
import android.widget.TextView

import com.ex.videosdk.R
import com.ex.videosdk.base.adapter.BaseBindingAdapter
import com.ex.videosdk.base.adapter.VBViewHolder
import com.ex.videosdk.bean.video.VideoListBean
import com.ex.videosdk.databinding.EvsItemVideoSearchVideoListBinding
import com.ex.videosdk.ext.util.getResourcesColor
import com.ex.videosdk.ext.view.gone
import com.ex.videosdk.ext.view.load
import com.ex.videosdk.ext.view.visible
import com.ex.videosdk.ext.setSpecificTextColor
import com.talledor.common.util.LogUtils

class AdapterVideoList(val data: MutableList<VideoListBean>, private var mSearchTitle: String = "") : BaseBindingAdapter<EvsItemVideoSearchVideoListBinding, VideoListBean>(data) {

    // 高亮文本中所有与搜索词相同的部分
    private fun setTextColor(textView: TextView, textInfo: String?) {
        // An empty term or text highlights nothing. Each match colours the range from index to
        // startIndex, and the search resumes after it, so matches never overlap. For "abcab" and
        // "ab" it colours 0..2, then 3..5, and stops because 5 exceeds 5 - 2.
        if (!TextUtils.isEmpty(textInfo) && mSearchTitle.isNotEmpty()) {
            var startIndex = 0
            while (true) {
                val index = textInfo!!.indexOf(mSearchTitle, startIndex)
                if (index != -1) {
                    startIndex = index + mSearchTitle.length
                    textView.setSpecificTextColor(
                        getResourcesColor(context, R.color.color_FC694A),
                        index,
                        startIndex
                    )
                    LogUtils.warnInfo("setSpecificTextColor, text: $textInfo, startIndex: $startIndex, index: $index, mSearchTitleLength: ${mSearchTitle.length}")
                }
                // Stops when no match remains or the rest of the text is shorter than the term.
                if (index == -1 || startIndex > (textInfo.length - mSearchTitle.length)) {
                    break
                }
            }
        }
    }

    fun setSearchTitle(searchTitle: String) {
        mSearchTitle = searchTitle
    }

    override fun onBindViewHolder(holder: VBViewHolder<EvsItemVideoSearchVideoListBinding>, position: Int, item: VideoListBean?) {
        with(holder.vb) {
            item?.let {
                tvVideoTitle.text = it.video_title
                setTextColor(tvVideoTitle, it.video_title)
                if (TextUtils.isEmpty(it.performer)) {
                    tvVideoAuthor.gone()
                } else {
                    tvVideoAuthor.text = it.performer
                    setTextColor(tvVideoAuthor, it.performer)
                    // This re-shows the author view on rows recycled from an entry whose performer
                    // was empty.
                    tvVideoAuthor.visible()
                }
                // A null tag_list sets null text. The tags are highlighted by reading the joined
                // string back from the view.
                tvVideoLabel.text = it.tag_list?.joinToString(" ")
                setTextColor(tvVideoLabel, tvVideoLabel.text.toString())
                tvVideoDesc.text = it.introduce
                setTextColor(tvVideoDesc, it.introduce)
                ivVideoImage.load(it.logo_img)
            }
        }
    }
}

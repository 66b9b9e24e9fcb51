/*
 * ExpandTextView for an episode introduction, with an optional episode prefix in front.
 */
package com.ex.videosdk.ext.view

import android.content.Context
import android.util.AttributeSet
import com.ex.videosdk.R
import com.ex.videosdk.veiw.ExpandTextView

/**
 * 剧集简介：[ExpandTextView] 的展开收起，前面加上第几集和总集数
 */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ExpandTextView(context, attrs) {

    fun setText(introduce: String, episodeNo: String, total: String) {
        // originText keeps the bare introduction while text gets the prefix; an empty episodeNo
        // shows the introduction alone.
        originText = introduce
        text = if (episodeNo.isEmpty()) introduce
        else "第${episodeNo}集 | ${context.getString(R.string.complete_set_episode, total)} $introduce"
    }
}

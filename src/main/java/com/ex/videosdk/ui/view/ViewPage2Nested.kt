package com.ex.videosdk.ui.view

import android.content.Context
import android.util.AttributeSet

/**
 * 详情页 ViewPager2 的外层，即 [NestedScrollableHost]
 */
class ViewPage2Nested @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollableHost(context, attrs)

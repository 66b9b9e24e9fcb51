package com.ex.videosdk.veiw.tablayout.widget

import android.content.Context
import android.util.AttributeSet

/**
 * FlycoTabLayout 的 MsgView，供 SDK 的 tab 布局使用
 */
class MsgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.flyco.tablayout.widget.MsgView(context, attrs)

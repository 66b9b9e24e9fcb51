package com.ex.videosdk.ext.view.texttag

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable

/**
 * TagItemViewEx 的配置：类型、文字、图片与两者的排列
 */
data class TagConfig(
    var type: Type,
    var text: String? = null,
    var textColor: Int = Color.WHITE,
    var textSize: Float? = null,
    var imageResource: Int? = null,
    var imageDrawable: Drawable? = null,
    var imageBitmap: Bitmap? = null,
    var imageWidth: Int? = null,
    var imageHeight: Int? = null,
    var imageAlignText: Orientation = Orientation.LEFT,
    var textMarginImage: Int = 0
)

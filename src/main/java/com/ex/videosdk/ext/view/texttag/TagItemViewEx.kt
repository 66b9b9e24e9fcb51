/*
 * Shows one tag as text, an image, or both, inside this LinearLayout, and is driven only through
 * setConfig. setConfig rebuilds the children in the order the alignment needs, sizes the image,
 * and then shows, hides and fills each child according to the type. Both child views are created
 * once and reused on every call. Any state the chosen type does not touch is kept from the
 * previous call, such as the divider set by an earlier TEXT_IMAGE config or the text left behind
 * when the type is IMAGE.
 */
package com.ex.videosdk.ext.view.texttag

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

class TagItemViewEx @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Created on first use and then reused by every setConfig call; setOrientation detaches it and
     * attaches it again each time.
     */
    private val imageView: AppCompatImageView by lazy {
        AppCompatImageView(context)
    }

    private val textView: AppCompatTextView by lazy {
        AppCompatTextView(context)

    }

    init {
        // Centres the children on both axes, whether setOrientation picks HORIZONTAL or VERTICAL.
        gravity = Gravity.CENTER
    }

    /**
     * 设置图片
     */
    private fun setImage(config: TagConfig) {
        imageView.apply {
            // A resource id wins over a drawable, and a drawable wins over a bitmap; if none is
            // set, the view keeps the image from an earlier call.
            if (config.imageResource != null) {
                setImageResource(config.imageResource!!)
            } else if (config.imageDrawable != null) {
                setImageDrawable(config.imageDrawable)
            } else if (config.imageBitmap != null) {
                setImageBitmap(config.imageBitmap)
            }
        }
    }

    /**
     * 设置图片大小
     */
    private fun setImageSize(imageWidth: Int?, imageHeight: Int?) {
        // A missing width or height falls back to the text size in pixels; for example, a 42 px
        // text size with no imageWidth gives a 42 px wide image. setConfig calls this before
        // setTextView, so the fallback uses the text size from the previous config, or the default
        // size on the first call.
        val params = LayoutParams(
            imageWidth ?: textView.textSize.toInt(),
            imageHeight ?: textView.textSize.toInt()
        )
        imageView.layoutParams = params
    }

    /**
     * 设置图片与文字的间距
     */
    private fun setMargin(margin: Int) {
        // The gap is a transparent divider drawn only between the two children. It is margin by
        // margin in size, so it works in a row or a column; for example, margin 8 leaves 8 px
        // between image and text.
        showDividers = SHOW_DIVIDER_MIDDLE
        val drawable = GradientDrawable()
        drawable.setSize(margin, margin)
        drawable.setColor(Color.TRANSPARENT)
        dividerDrawable = drawable
    }

    /**
     * 设置图片排列顺序
     */
    private fun setOrientation(orientation: Orientation) {
        // The order of the addView calls sets the image's side: image first for LEFT and TOP, text
        // first for RIGHT and BOTTOM. Any other value adds no children. The children of an earlier
        // call are removed first, so a second setConfig lays them out again.
        removeAllViews()
        when (orientation) {
            Orientation.LEFT -> {
                this.orientation = HORIZONTAL
                addView(imageView)
                addView(textView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            }

            Orientation.RIGHT -> {
                this.orientation = HORIZONTAL
                addView(textView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                addView(imageView)
            }

            Orientation.TOP -> {
                this.orientation = VERTICAL
                addView(imageView)
                addView(textView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            }

            Orientation.BOTTOM -> {
                this.orientation = VERTICAL
                addView(textView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                addView(imageView)
            }

            else -> {}
        }
    }

    /**
     * 设置文字
     */
    private fun setTextView(config: TagConfig) {
        textView.apply {
            text = config.text
            setTextColor(config.textColor)
            // The size is taken in pixels; when config.textSize is null, the view's current size
            // is applied again, so it does not change.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, config.textSize ?: textView.textSize)
        }
    }

    fun setConfig(config: TagConfig) {
        setOrientation(config.imageAlignText)
        setImageSize(config.imageWidth, config.imageHeight)
        // The image size is applied even for TEXT, but GONE keeps the hidden child from taking any
        // space; any other type throws after the children are already rebuilt.
        when (config.type) {
            //文字
            Type.TEXT -> {
                textView.visibility = VISIBLE
                imageView.visibility = GONE
                setTextView(config)
            }

            //文字 + 图片
            Type.TEXT_IMAGE -> {
                textView.visibility = VISIBLE
                imageView.visibility = VISIBLE
                setImage(config)
                setTextView(config)
                setMargin(config.textMarginImage)
            }

            // 图片
            Type.IMAGE -> {
                textView.visibility = GONE
                imageView.visibility = VISIBLE
                setImage(config)
            }

            else -> throw IllegalArgumentException("${TagItemViewEx::class.java.simpleName}不支持此类型")
        }
    }
}

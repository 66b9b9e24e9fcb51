/*
 * Extends Toolbar with a back button and a title row built in code. On the first initToolBar call
 * it creates a horizontal LinearLayout holding an ImageView and a TextView, then adds that layout
 * to the toolbar. Later calls change nothing. setTitle writes only to that TextView, so it has no
 * effect before initToolBar has run.
 */
package com.ex.videosdk.ui.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.ex.videosdk.R
import com.ex.videosdk.ext.util.getResourcesColor
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.getDp2px
import com.ex.videosdk.ext.view.load
import com.ex.videosdk.ext.view.setTextEx

/**
 * 自定义toolbar
 */
class ToolBarEx : Toolbar {

    var parentLayout: LinearLayout? = null

    //返回按钮
    var imageBack: ImageView? = null

    //标题
    var tvTitle: TextView? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     *
     * @param title 标题文本
     * @param imageWidth 返回按钮宽度
     * @param imageHeight 返回按钮高度
     * @param imageRes 返回按钮图片
     * @param topMargin toolBar上边距
     */
    fun initToolBar(title: String = "", imageWidth: Int, imageHeight: Int, imageRes: Int, topMargin: Int, onBackClick: () -> Unit) {
        // The null check makes initialization one-time; repeat calls keep the first title, sizes,
        // margin and click handler.
        if (imageBack == null) {
            parentLayout = LinearLayout(context)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            //设置顶部边距
            layoutParams.setMargins(
                0,
                topMargin + getDp2px(15),
                0,
                0
            )
            parentLayout?.layoutParams = layoutParams
            //设置位LinearLayout水平布局
            parentLayout?.orientation = LinearLayout.HORIZONTAL

            //返回按钮
            imageBack = ImageView(context)
            // Width and height both pass through getDp2px before becoming layout sizes.
            val backParam = LinearLayout.LayoutParams(
                getDp2px(imageWidth),
                getDp2px(imageHeight)
            )
            imageBack?.layoutParams = backParam
            imageBack?.load(imageRes)
            // Each click the extension lets through calls the supplied onBackClick.
            imageBack?.clickNoRepeat { onBackClick.invoke() }
            //设置标题
            val titleView = TextView(context)
            tvTitle = titleView
            //设置字体大小
            titleView.setTextEx(title)?.textSize = 16f
            tvTitle?.maxLines = 1
            tvTitle?.ellipsize = TextUtils.TruncateAt.END
            //居中
            tvTitle?.gravity = Gravity.CENTER
            //加粗
            tvTitle?.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            //设置字体颜色
            tvTitle?.setTextColor(context.getResourcesColor(R.color.black))
            //设置标题边距
            val textParam = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The right margin is one and a half back-button widths with integer division, so 40
            // px gives 40 + 20 = 60. With weight 1 and centered text, this offsets the title to
            // the left of the available width.
            textParam.setMargins(0, 0, getDp2px(imageWidth) + getDp2px(imageWidth) / 2, 0)
            textParam.weight = 1f
            tvTitle?.layoutParams = textParam

            parentLayout?.addView(imageBack)
            parentLayout?.addView(tvTitle)
            // The row is attached only after both children are in it, with the margins set above.
            addView(parentLayout)
        }
    }


    /**
     * Writes to the custom title view rather than the Toolbar's own title, and does nothing while
     * tvTitle is null.
     */
    fun setTitle(title: String) {
        tvTitle?.text = title
    }
}

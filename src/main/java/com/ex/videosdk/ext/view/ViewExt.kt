/*
 * Kotlin extension helpers for Android views: drawing a view into a bitmap with an out-of-memory
 * retry, visibility toggles, dp and sp to pixel conversion from the app context's display metrics,
 * and reading line ranges from a TextView's Layout. There are also helpers for RecyclerView setup,
 * Glide image loading (one variant resizes the view to the image's aspect ratio), debounced clicks
 * and a text watcher. The line helpers need a laid-out TextView: getMultipleLines waits with post,
 * while getSingleLines and getDesignationLines read layout immediately. clickNoRepeat stores one
 * top-level timestamp shared by every view that uses it, so a click on one view can suppress a
 * click on another within the interval.
 */
package com.ex.videosdk.ext.view

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.appContext

@Deprecated(message = "use View.drawToBitmap()")
fun View.toBitmap(
    scale: Float = 1f, config: Bitmap.Config = Bitmap.Config.ARGB_8888
): Bitmap? {
    // An ImageView holding a BitmapDrawable returns that drawable's own bitmap, so scale and
    // config are ignored and no white background is drawn.
    return if (this is ImageView && this.drawable is BitmapDrawable) {
        (this.drawable as BitmapDrawable).bitmap
    } else {
        this.clearFocus()
        // The bitmap size is the scaled view size, truncated: a 300x200 view at scale 0.5 gives
        // 150x100. A retry count of 1 allows one retry after an out-of-memory error.
        val bitmap = createBitmapSafely(
            (this.width * scale).toInt(),
            (this.height * scale).toInt(),
            config,
            1
        )
        if (bitmap != null) {
            val canvas = Canvas()
            canvas.setBitmap(bitmap)
            // Scaling happens between save and restore, so the view draws in its normal
            // coordinates into the smaller bitmap. Detaching the bitmap afterwards leaves the
            // canvas holding nothing.
            canvas.save()
            // 先填充白色背景
            canvas.drawColor(Color.WHITE)
            canvas.scale(scale, scale)
            this.draw(canvas)
            canvas.restore()
            canvas.setBitmap(null)
        }
        bitmap
    }
}

/**
 * Only OutOfMemoryError is caught. Each failure runs System.gc() and recurses with one fewer
 * retry, and null is returned once retryCount reaches 0.
 */
fun createBitmapSafely(
    width: Int, height: Int, config: Bitmap.Config, retryCount: Int
): Bitmap? {
    try {
        return Bitmap.createBitmap(width, height, config)
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
        if (retryCount > 0) {
            System.gc()
            return createBitmapSafely(width, height, config, retryCount - 1)
        } else {
            return null
        }
    }
}

fun View.visibleOrGone(isVisible: Boolean) {
    visibility = (if (isVisible) View.VISIBLE else View.GONE)
}

fun View.visibleOrInvisible(isVisible: Boolean) {
    visibility = (if (isVisible) View.VISIBLE else View.INVISIBLE)
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * int 2dp 转 px
 */
fun Number.getDp2px(): Int {
    val scale: Float = appContext.resources.displayMetrics.density
    // The number is truncated with toInt before scaling, so 1.5 is treated as 1. Adding 0.5 rounds
    // to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28.
    return (this.toInt() * scale + 0.5f).toInt()
}

/**
 * int 2sp 转 px
 */
fun Number.getSp2px(): Int {
    // scaledDensity includes the user's font size setting, so the result follows the system text
    // scale.
    val scale: Float =
        appContext.resources.displayMetrics.scaledDensity
    return (this.toInt() * scale + 0.5f).toInt()
}

/**
 *  判断某个textview上面展示的行数是否超过最大行数
 */
fun TextView.isTextViewOverMaxLines(): Boolean {

    // A null layout, before the view is laid out, gives false.
    return layout != null && layout.lineCount > maxLines
}


fun Activity.statusBarHeights(): Int {
    // A cached value of 0 or more on the SDK instance is returned as is, and a negative value
    // means none has been cached.
    if (BCVideoSDK.instance.mStatusBarHeight >= 0) {
        return BCVideoSDK.instance.mStatusBarHeight
    }
    //获取status_bar_height资源的ID
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    //根据资源ID获取响应的尺寸值
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // From API 30 the value is read from the root window insets. If the view is not attached
        // these are null, and the code falls back to 24 dp.
        window.decorView.rootWindowInsets?.getInsets(WindowInsets.Type.statusBars())?.top ?: 24.getDp2px()
    } else 24.getDp2px()
}


/**
 * 获取几行的字符串
 * @param lines Int
 * @param callback 返回结果
 */
fun TextView.getMultipleLines(lines: Int, callback: (String) -> Unit) {


    if (TextUtils.isEmpty(text)) {
        callback.invoke("")
        return
    }
    val text = text.toString()
    var resultString = ""
    // Posting defers the read until queued layout work has run. If the layout is still null, the
    // callback receives the full text instead.
    post {
        val textLayout =
            layout ?: run {
                callback.invoke(text)
                return@post
            }
        // The requested count is clamped to the real line count: asking for 3 lines of 2-line text
        // reads 2 lines.
        val maxLines = if (textLayout.lineCount < lines) {
            textLayout.lineCount
        } else {
            lines
        }
        var start = 0
        for (i in 0 until maxLines) {
            val curLineEndIndex = textLayout.getLineEnd(i)
            var end = curLineEndIndex

            if (end > text.length) {
                end = text.length
            }

            val subLineText = text.substring(start, end)
            start = end
            resultString += subLineText
        }

        callback.invoke(resultString)
    }


}


fun TextView.getSingleLines(lines: Int): String {
    val text = text.toString()
    val textLayout = layout
    // getLineEnd takes a zero-based line index, so passing 0 returns the first line. The layout
    // must already exist.
    val end: Int = textLayout.getLineEnd(lines)
    return text.substring(0, end)

}


/**
 * 指定行数
 * @param startLines Int 从xx行开始
 * @param endLines Int xx行结束
 * @return String
 */
fun TextView.getDesignationLines(startLines: Int, endLines: Int): String {
    // Invalid ranges return error text rather than throwing, so callers get it as an ordinary
    // string.
    if (startLines > endLines) {
        return "error:开始行数不可大于结束行数"
    }

    if (startLines == endLines) {
        return "error:开始行数不可等于结束行数"
    }
    val text = text.toString()
    val textLayout = layout

    var lastEndIndex = textLayout.getLineStart(startLines)
    var resultString = ""
    // endLines is exclusive: (1, 3) joins the lines at indexes 1 and 2.
    for (i in startLines until endLines) {
        val curLineEndIndex = textLayout.getLineEnd(i)

        val subStr = text.substring(lastEndIndex, curLineEndIndex)
        lastEndIndex = curLineEndIndex
        resultString += subStr
    }


    return resultString


}

/**
 * notNull 方法 用于处理可空参数的非空操作
 *
 * @param nullable 可空参数
 * @param notNullAction 非空操作
 * @param nullAction1 可空操作
 */
fun notNull(
    nullable: Any?,
    notNullAction: (nullable: Any) -> Unit, nullAction1: () -> Unit
) {
    if (nullable != null) {
        notNullAction(nullable)
    } else {
        nullAction1()
    }
}

/**
 * init recyclerView
 */
fun RecyclerView.init(
    layoutManager: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true,
    isHaveFixedSize: Boolean = true
): RecyclerView {
    this.layoutManager = layoutManager
    setHasFixedSize(isHaveFixedSize)
    this.adapter = bindAdapter
    // isScroll only toggles nested scrolling, not scrolling itself.
    this.isNestedScrollingEnabled = isScroll
    return this
}

/**
 * load(int) 图片
 * */
fun ImageView.load(drawableId: Any?, placeholder: Int = R.drawable.bg_image_hodler) {
    // A null source returns early and leaves whatever image the view already shows.
    if (drawableId == null) {
        return
    }
    Glide.with(this.context)
        .load(drawableId)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(placeholder)
        .into(this)
}

/**
 * load(int) 图片
 * */
fun ImageView.loads(imageUrl: Any?) {
    if (imageUrl == null) {
        return
    }

    Glide.with(this.context)
        .load(imageUrl)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

// 扩展函数，用于设置文本并返回 TextView 实例
fun TextView.setTextEx(str: String): TextView {
    this.text = str
    return this
}

/**
 * Starts at 0, which the click check reads as no click yet.
 */
var lastClickTime: Long = 0

fun View.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // With a 500 ms interval, clicks at 1000 and 1300 ms run only the first, and a click at
        // 1600 ms runs again.
        if (lastClickTime == 0L || (currentTime - lastClickTime) >= interval) {
            lastClickTime = currentTime
            action(it)
        }
    }
}


/**
 * The view's width is set to ratioWidth and its height follows the bitmap's aspect ratio.
 */
fun ImageView.load(
    img: Any,
    ratioWidth: Int,
    placeholder: Int = R.drawable.bg_image_hodler
) {
    // 使用 asBitmap() 确保获取原始宽高比
    Glide.with(this.context)
        .asBitmap()
        .load(img)
        .placeholder(placeholder)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                // 持有 ImageView 的引用
                val imageView = this@load

                // 计算原始高宽比
                val ratio = resource.height.toFloat() / resource.width.toFloat()
                // 计算目标高度
                val targetHeight = (ratio * ratioWidth).toInt()

                // 修改 ImageView 的布局参数
                val layoutParams = imageView.layoutParams
                layoutParams?.width = ratioWidth
                layoutParams?.height = targetHeight
                // Reassigning the layout params makes the view lay out again with the new size.
                imageView.layoutParams = layoutParams

                // 设置获取到的位图
                imageView.setImageBitmap(resource)
            }

            // Nothing is held beyond the bitmap already set on the view, so there is nothing to
            // release here.
            override fun onLoadCleared(placeholder: Drawable?) {
                // 清理资源时的回调，这里不需要进行额外处理
            }
        })
}

/**
 * Java callers see this getter as dp2px.
 */
@get:JvmName("dp2px")
val Number.dp2px: Int
    get() = getDp2px()

fun android.widget.EditText.afterTextChange(action: (String) -> Unit) {
    addTextChangedListener(object : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: android.text.Editable?) = action(s.toString())
    })
}

/**
 * Java callers see this function as dp2pxOf, with an int argument.
 */
@JvmName("dp2pxOf")
fun getDp2px(value: Int): Int = value.getDp2px()

/*
 * Glide bitmap transformation that rounds a chosen subset of an image's corners. The corners bit
 * mask picks which corners get the radius. transform turns the mask into a rounded-rectangle path
 * and clips the source bitmap into a pooled ARGB_8888 bitmap of the same size. updateDiskCacheKey
 * folds the radius and the mask into Glide's cache key, so each combination of settings is cached
 * separately.
 */
package vallelio.app.cone.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * 自定义图片裁切工具类，用于实现圆角图片。
 * 可以指定裁切的角度，例如仅裁切左上角和右下角。
 *
 * @param context 上下文。
 * @param radius 裁切的圆角半径，单位为像素。
 * @param corners 需要裁切的角度，使用`TOP_LEFT`、`TOP_RIGHT`、`BOTTOM_LEFT`、`BOTTOM_RIGHT`常量表示。
 */
class CornerTransform(context: Context, val radius: Float, val corners: Int) : BitmapTransformation() {
    /**
     * Each flag is a single bit, so flags combine with or; ALL_CORNERS is 0xF.
     */
    companion object{
        const val TOP_LEFT = 0x1
        const val TOP_RIGHT = 0x2
        const val BOTTOM_LEFT = 0x4
        const val BOTTOM_RIGHT = 0x8
        const val ALL_CORNERS = TOP_LEFT or TOP_RIGHT or BOTTOM_LEFT or BOTTOM_RIGHT
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    /**
     * 更新磁盘缓存key。
     *
     * @param messageDigest 消息摘要对象，用于更新磁盘缓存key。
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The fixed prefix keeps this transformation's keys apart from other transformations'
        // keys.
        messageDigest.update("specific_corners_transformation".toByteArray())
        // The radius is hashed as its raw float bits, so 8f and 8.5f produce different keys.
        messageDigest.update(radius.toBits().toBytes())
        messageDigest.update(corners.toBytes())
    }

    /**
     * Bytes are written big-endian, so 0x01020304 becomes [1, 2, 3, 4].
     */
    private fun Int.toBytes(): ByteArray {
        return byteArrayOf(
            (this shr 24).toByte(),
            (this shr 16).toByte(),
            (this shr 8).toByte(),
            this.toByte()
        )
    }

    /**
     * 重写transform方法，实现实际的图片裁切。
     *
     * @param pool Bitmap复用池，用于复用Bitmap对象。
     * @param toTransform 需要裁切的Bitmap对象。
     * @param outWidth 输出图片的宽度。
     * @param outHeight 输出图片的高度。
     * @return 裁切后的Bitmap对象。
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The output takes the source bitmap's size; outWidth and outHeight are not used.
        val width = toTransform.width
        val height = toTransform.height
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888).apply {
            // Alpha is enabled so the area outside the clip can stay transparent and the cut
            // corners do not show as filled.
            setHasAlpha(true)
        }
        val canvas = Canvas(bitmap)

        val path = Path().apply {
            // addRoundRect reads x/y radius pairs in the order top-left, top-right, bottom-right,
            // bottom-left. BOTTOM_LEFT (0x4) therefore fills the last pair and BOTTOM_RIGHT (0x8)
            // fills the third. For example, corners = 0x9 gives [r, r, 0, 0, r, r, 0, 0].
            val cornerRadii = FloatArray(8) // 8个元素表示四个角的x和y半径
            if (corners and TOP_LEFT != 0) {
                cornerRadii[0] = radius
                cornerRadii[1] = radius
            }
            if (corners and TOP_RIGHT != 0) {
                cornerRadii[2] = radius
                cornerRadii[3] = radius
            }
            if (corners and BOTTOM_RIGHT != 0) {
                cornerRadii[4] = radius
                cornerRadii[5] = radius
            }
            if (corners and BOTTOM_LEFT != 0) {
                cornerRadii[6] = radius
                cornerRadii[7] = radius
            }
            addRoundRect(
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                cornerRadii,
                Path.Direction.CW
            )
        }

        // The clip must be set before drawing; otherwise the bitmap is drawn with square corners.
        canvas.clipPath(path)
        // The source is drawn unscaled at the origin, with filtering and anti-aliasing from
        // bitmapPaint.
        canvas.drawBitmap(toTransform, 0f, 0f, bitmapPaint)
        return bitmap
    }
}

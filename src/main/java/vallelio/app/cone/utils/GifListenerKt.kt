/*
 * Builds a Glide GIF request whose listener sets the loop count on each GIF once it is ready. Both
 * callbacks return false, so Glide still passes the resource or failure to the target as usual.
 */
package vallelio.app.cone.utils

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

fun RequestManager.buildGif(loopCount: Int): RequestBuilder<GifDrawable> = asGif().listener(
    object: RequestListener<GifDrawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<GifDrawable>,
            isFirstResource: Boolean
        ): Boolean = false

        override fun onResourceReady(
            resource: GifDrawable,
            model: Any,
            target: Target<GifDrawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // The listener runs before the target receives the drawable.
            resource.setLoopCount(loopCount)
            return false
        }
    }
)

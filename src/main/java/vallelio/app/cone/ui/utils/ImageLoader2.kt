/*
 * View extension helpers. Images load through Glide with optional bitmap transformations.
 * bindImage and bindText observe LiveData through FunctionObserver and re-render the view on each
 * emission while the lifecycle owner is active.
 */
package vallelio.app.cone.ui.utils

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.google.android.material.internal.ViewUtils

/**
 * 隐藏键盘扩展函数
 * 该函数用于在用户需要隐藏键盘时调用，通过ViewUtils工具类的hideKeyboard方法来实现
 * 注意：使用此方法需要注意Android的限制，可能会遇到RestrictedApi警告
 */
@SuppressLint("RestrictedApi")
fun EditText.hideKeyboard() {
    ViewUtils.hideKeyboard(this)
}

/**
 * 加载图片扩展函数
 * 使用Glide库加载指定URL的图片，并将其显示在当前ImageView中。
 *
 * @param image 图片的URL链接
 * @param transform 可选的图片转换方法，用于对加载的图片进行处理（如缩放、裁剪等）
 */
fun ImageView.loadImage(image: String, vararg transform: Transformation<Bitmap>) {
    var request = Glide.with(this)
        .load(image)
    // transform is applied to the request only when at least one transformation is passed;
    // otherwise the request loads the image unchanged.
    request = if (transform.isNotEmpty()) {
        request.transform(*transform)
    } else {
        request
    }
    request.into(this)
}

/**
 * 绑定图片数据到ImageView
 * 通过Glide加载LiveData中的图片URL，并在图片加载完成后显示到ImageView上。
 *
 * @param imageLiveData 包含图片URL的LiveData
 * @param lifecycleOwner 生命周期持有者，用于观察LiveData的变化
 * @param transform 图片转换选项，可以是变长参数，用于对加载的图片进行变换
 */
fun ImageView.bindImage(
    imageLiveData: LiveData<String>,
    lifecycleOwner: LifecycleOwner,
    vararg transform: Transformation<Bitmap>
) {
    // Each emitted URL starts a new Glide load into the same view. Unlike loadImage, transform is
    // called even when no transformations are given.
    imageLiveData.observe(lifecycleOwner, FunctionObserver {
        Glide.with(this)
            .load(it)
            .transform(*transform)
            .into(this)
    })
}

/**
 * TextView扩展函数，用于绑定文本数据到视图上。
 *
 * @param textLiveData 包含要显示的文本的LiveData对象。
 * @param lifecycleOwner 生命周期持有者，用于观察LiveData的变化。
 */
fun TextView.bindText(textLiveData: LiveData<String>, lifecycleOwner: LifecycleOwner) {
    textLiveData.observe(lifecycleOwner, FunctionObserver {
        // A LiveData<String> can still deliver null at runtime, so null is shown as empty text.
        if (it == null) {
            text = ""
        } else {
            text = it
        }
    })
}

/*
 * Shows a string as a toast using the context from BaseUtils, with Toast.LENGTH_LONG as the
 * default; every other function here forwards to String.showToast.
 */
package vallelio.libs.base.utils

import android.widget.Toast

fun String.showToast(duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(BaseUtils.getContext(), this, duration).show()
}

fun String.toast() = showToast()

/**
 * The name is changed for Java callers because this and the String.showToast extension would
 * otherwise both compile to a static showToast(String, int).
 */
@JvmName("showToastMessage")
fun showToast(message: String, duration: Int = Toast.LENGTH_LONG) = message.showToast(duration)

object ToastUtils {
    fun showToast(message: String, duration: Int = Toast.LENGTH_LONG) = message.showToast(duration)
    fun show(message: String) = message.showToast()
    fun toast(message: String) = message.showToast()
}

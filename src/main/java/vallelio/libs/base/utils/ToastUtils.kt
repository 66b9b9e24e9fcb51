package vallelio.libs.base.utils

import android.widget.Toast

/**
 * Toasts the receiver text using BaseUtils.getContext(), so callers need no Activity.
 */
fun String.showToast(duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(BaseUtils.getContext(), this, duration).show()
}

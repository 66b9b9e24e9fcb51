/*
 * A spinner-only dialog that back cannot dismiss, so code must call dismiss.
 */
package vallelio.libs.pictureselector

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** 选择器处理图片时显示的加载框 */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }
}

/*
 * Declares a file-picking entry point that takes an activity, a count limit and a result callback.
 */
package vallelio.libs.base.utils

import androidx.appcompat.app.AppCompatActivity
import java.io.File

object FilePicker {

    fun pickFiles(activity: AppCompatActivity, maxCount: Int = 5, callback: (List<File>) -> Unit) {
    }
}

/*
 * A preview page subclass that keeps the library's behaviour, adding only its own fragment tag and
 * an empty argument bundle.
 */
package vallelio.libs.pictureselector

import android.os.Bundle
import com.luck.picture.lib.PictureSelectorPreviewFragment

/** 选择器的预览页，由 PreviewLauncher 注入 */
class CustomPreviewFragment : PictureSelectorPreviewFragment() {

    override fun getFragmentTag(): String = CustomPreviewFragment::class.java.simpleName

    companion object {
        fun newInstance() = CustomPreviewFragment().apply { arguments = Bundle() }
    }
}

/*
 * A fragment-based loading indicator that implements Loading. showLoading and hideLoading pass
 * ShowLoadingAction and DismissLoadingAction to tryNull, and those actions read and write the
 * showing flag so repeated calls do not show or dismiss twice. Setting message stores the text and
 * pushes it into messageView once that view exists. onCreateView copies in any text set before the
 * view was created. fm must be assigned before the first showLoading, or the lateinit access
 * throws.
 */
package vallelio.app.cone.ui.utils

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import vallelio.app.cone.R
import vallelio.app.cone.log.AppLog
import vallelio.libs.base.utils.ResourceUtils
import com.fb.mvvm.ui.loading.Loading
import com.fb.mvvm.ui.util.tryNull

class LoadingDialog : DialogFragment(), Loading {

    companion object {
        const val TAG = "LoadingDialog"
    }

    lateinit var fm: FragmentManager
    var messageView: TextView? = null
    /**
     * Set and cleared only by the two actions; isShow reports this flag rather than the fragment's
     * own state.
     */
    var showing: Boolean = false

    // Loading declares setMessage(String) itself, so the property's JVM setter takes another name.
    @set:JvmName("setMessageText")
    var message =  ResourceUtils.getString(R.string.b)
        set(message) {
            field = message
            messageView?.text = message
        }

    override  fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =Dialog(requireContext(), R.style.g)
        dialog.setCanceledOnTouchOutside(false)
        // The dialog stays cancelable, but outside taps are off and the listener below swallows
        // back, so neither closes it.
        dialog.setCancelable(true)
        // Consume the back key so it does not dismiss the dialog
        dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var inflate = inflater.inflate(R.layout.S, container, false)
        messageView = inflate.findViewById(R.id.q3)
        messageView?:return inflate
        messageView?.text = message
        return inflate
    }

    override fun hideLoading() {
        AppLog.log(TAG, "hideLoading: " );
        // Resets to the default text so a later showLoading with no message doesn't show stale
        // text.
        this.message = ResourceUtils.getString(R.string.b)
        this.tryNull(DismissLoadingAction)
    }

    override fun showLoading(message: String?) {
        AppLog.log(TAG, "showLoading: ")
        this.tryNull(ShowLoadingAction)
        // Applied after showing; a null message keeps the current text.
        message?.let { this.message = it }
    }

    override fun updateMessage(message: String) {
        this.message = message
    }

    override fun isShow(): Boolean {
        return showing
    }
}

/*
 * Prompt for a new app version that takes its texts and behaviour from AppUpdateManager.config.
 * When updateStrategy is 2, the close icon, the ignore text, a tap outside and the back key all
 * fail to close the dialog. That leaves only the button that opens the store.
 */
package vallelio.app.cone.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import vallelio.app.cone.R
import vallelio.app.cone.databinding.DialogUpdateAppBinding
import vallelio.app.cone.function.AppUpdateManager
import vallelio.app.cone.utils.StoreLauncher
import vallelio.libs.base.BaseViewBindingDialogFragment
import com.fb.mvvm.ui.util.onClick

class UpdateAppDialog: BaseViewBindingDialogFragment<DialogUpdateAppBinding>() {

    override fun initData() {}

    override fun initView() {
        binding.versionText.text = AppUpdateManager.config.versionName
        binding.describeText.text = AppUpdateManager.config.versionDescription
        binding.ignoreText.onClick { AppUpdateManager.config.skip = true; dismiss() }
        // Opening the store does not dismiss the dialog, so it is still showing when the user
        // comes back.
        binding.okText.onClick { StoreLauncher.launch() }
        if(AppUpdateManager.config.updateStrategy == 2){
            binding.closeImage.visibility = View.GONE
            binding.ignoreText.visibility = View.GONE
        }
        // The listener is set even when strategy 2 hides the icon; a hidden view receives no taps.
        binding.closeImage.onClick { dismiss() }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.f)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog{
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(AppUpdateManager.config.updateStrategy != 2)
            // Swallow the back key when the update strategy is 2
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN){
                    return@setOnKeyListener AppUpdateManager.config.updateStrategy == 2
                }
                // Other keys, and the back key's key-up event, fall through to default handling.
                return@setOnKeyListener false
            }

        }
    }

}

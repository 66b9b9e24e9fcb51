/*
 * Shows a privacy settings screen with one row for personalized recommendations. The row's status
 * label is read from the LiveData of `UserManager.userConfig`. Tapping the row opens a
 * confirmation dialog. Only the dialog's confirm action writes the opposite value back to that
 * same config, so cancelling changes nothing.
 */
package vallelio.app.cone.ui.setting

import androidx.lifecycle.map
import vallelio.app.cone.UserManager
import vallelio.app.cone.databinding.ActivityPrivacySettingBinding
import vallelio.app.cone.ui.dialog.DoubleConfirmationDialog
import vallelio.app.cone.ui.utils.ItemAdapter
import vallelio.app.cone.ui.utils.StatusItem
import vallelio.libs.base.BaseViewBindingActivity
import com.fb.mvvm.ui.util.onClick

class PrivacySettingActivity : BaseViewBindingActivity<ActivityPrivacySettingBinding>() {

    override fun initView() {
        super.initView()
        binding.title.back.onClick { finish() }
        binding.title.title.text = "隐私设置"

        // The boolean LiveData is mapped to text, so true shows the "on" label and false the "off"
        // label. The activity instance and the click handler are handed to StatusItem together
        // with the row title.
        binding.lal1.adapter = ItemAdapter(
                StatusItem(
                    "个性化推荐",
                    UserManager.userConfig.getPersonalizedRecommendationsLiveData().map { if (it) "开启" else "关闭" },
                    this@PrivacySettingActivity,
                    ::onPersonalizedRecommendationsClick
                )
            )
    }

    override fun initData() {}

    // Asks for confirmation before toggling the current setting.
    private fun onPersonalizedRecommendationsClick() {
        // The branch uses the stored value read at tap time, not the displayed label. For example,
        // a stored true opens the warning dialog, and confirming it writes false.
        if (UserManager.userConfig.getPersonalizedRecommendations()) {
            DoubleConfirmationDialog(
                title = "提示",
                confirmText = "确认",
                confirmAction = {
                    UserManager.userConfig.setPersonalizedRecommendations(false)
                },
                cancelText = "取消",
                content = DoubleConfirmationDialog.DialogConfig(
                    "关闭后，您将无法收到个性化推荐。\n您确定要关闭吗？"
                )
            ).show2(supportFragmentManager)
        } else {
            // In this branch the setting is off. Confirming writes true, and the dialog text
            // encourages turning it on instead of warning.
            DoubleConfirmationDialog(
                title = "提示",
                confirmText = "确认",
                confirmAction = {
                    UserManager.userConfig.setPersonalizedRecommendations(true)
                },
                cancelText = "取消",
                content = DoubleConfirmationDialog.DialogConfig(
                    "打开个性化推荐可以享受更多有趣的内容"
                )
            ).show2(supportFragmentManager)
        }
    }
}

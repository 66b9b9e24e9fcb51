/*
 * Settings menu: initView points the title bar's back button at finish, sets the title, and gives
 * ItemAdapter five action rows, each launching one settings or policy screen when tapped.
 */
package vallelio.app.cone.ui.setting

import vallelio.app.cone.databinding.ActivitySettingsBinding
import vallelio.app.cone.functionConfig
import vallelio.app.cone.ui.PrivacyPolicyActivity
import vallelio.app.cone.ui.UserAgreementActivity
import vallelio.app.cone.ui.utils.ActionSettingItem
import vallelio.app.cone.ui.utils.ItemAdapter
import vallelio.libs.base.BaseViewBindingActivity
import com.fb.mvvm.ui.util.launchActivity
import com.fb.mvvm.ui.util.onClick

/**
 * 设置：进入各个设置页面
 */
class SettingsActivity : BaseViewBindingActivity<ActivitySettingsBinding>() {

    override fun initView() {
        super.initView()
        binding.title.back.onClick { finish() }
        binding.title.title.text = "设置"
        binding.adapterLayout.adapter = ItemAdapter(
            ActionSettingItem("账号与安全") { launchActivity(AccountAndSecurityActivity::class.java) },
            ActionSettingItem("隐私设置") { launchActivity(PrivacySettingActivity::class.java) },
            // 已开启时进入关闭页面，输入密码关闭
            ActionSettingItem("青少年模式") {
                // The flag is read on every tap, not once when the list is built, so a change to
                // it while this screen stays open takes effect on the next tap.
                launchActivity(
                    if (functionConfig.youthModeEnabled) YouthModeOpenActivity::class.java
                    else YouthModeActivity::class.java
                )
            },
            ActionSettingItem("用户协议") { launchActivity(UserAgreementActivity::class.java) },
            ActionSettingItem("隐私政策") { launchActivity(PrivacyPolicyActivity::class.java) },
        )
    }

    /**
     * Nothing to load: every row is fixed in initView.
     */
    override fun initData() {}
}

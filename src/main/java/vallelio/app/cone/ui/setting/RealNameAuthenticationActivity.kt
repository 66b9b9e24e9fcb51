/*
 * Runs a real-name verification screen in one of two modes, chosen by an optional RealNameInfo
 * argument. Without the argument, the name and ID-card fields stay editable. The OK button then
 * validates them in order and submits them through SettingViewModel, closing the screen after a
 * true result. With the argument, the stored values are shown masked in disabled fields, and the
 * button is hidden.
 */
package vallelio.app.cone.ui.setting

import android.view.View
import vallelio.app.cone.databinding.ActivityRealNameAuthenticationBinding
import vallelio.libs.base.BaseViewBindingActivity
import vallelio.libs.base.utils.IdCardValidator
import vallelio.libs.base.utils.Masker
import vallelio.libs.base.utils.ToastUtils
import com.fb.mvvm.ui.util.getArgument
import com.fb.mvvm.ui.util.onClick

class RealNameAuthenticationActivity :
    BaseViewBindingActivity<ActivityRealNameAuthenticationBinding>() {

    /**
     * When passed as the screen argument, it switches the screen to read-only display of these two
     * values.
     */
    class RealNameInfo(
        val realName: String,
        val idCard: String,
    )

    /**
     * The view model is obtained lazily, so it is fetched only on the first submit click in entry
     * mode.
     */
    private val settingViewModel: SettingViewModel by lazy {
        viewModelProvider.get(SettingViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        binding.title.title.text = "实名认证"
        binding.title.back.onClick { finish() }

        // A null argument means entry mode, and only that mode installs a click handler on the OK
        // button.
        val info: RealNameInfo? = getArgument()
        if (info == null) {
            binding.btnOk.onClick {
                // The checks run in order and stop at the first failure with a single toast. For
                // example, a one-character name gets the "incomplete name" toast, and the ID
                // number is never checked.
                if (binding.edRealName.text.isNullOrEmpty()) {
                    ToastUtils.showToast("请输入真实姓名")
                    return@onClick
                }
                if (binding.edRealName.text.length < 2) {
                    ToastUtils.showToast("请输入完整真实姓名")
                    return@onClick
                }
                if (binding.edIdCardContent.text.isNullOrEmpty()) {
                    ToastUtils.showToast("请输入身份证号")
                    return@onClick
                }
                // The length must be exactly 18 before IdCardValidator runs, so a 15-character
                // number is rejected here.
                if (binding.edIdCardContent.text.length != 18) {
                    ToastUtils.showToast("请输入完整的身份证号")
                    return@onClick
                }
                if (!IdCardValidator.isValid(binding.edIdCardContent.text.toString())) {
                    ToastUtils.showToast("身份证号格式不正确")
                    return@onClick
                }
                (settingViewModel.submitRealName(
                        binding.edRealName.text.toString(), binding.edIdCardContent.text.toString()
                    )).observeData {
                    // Only a true result is handled. Anything else keeps the screen open with no
                    // message from this code.
                    if (it) {
                        ToastUtils.showToast("恭喜完成实名认证")
                        finish()
                    }
                }
            }
        } else {
            binding.edRealName.isEnabled = false
            // Both values pass through Masker, so the full name and ID number are not put into the
            // fields.
            binding.edRealName.setText(Masker.maskName(info.realName))
            binding.edIdCardContent.isEnabled = false
            binding.edIdCardContent.setText(Masker.maskIdCard(info.idCard))
            binding.btnOk.visibility = View.GONE
        }
    }

    override fun initData() {}
}

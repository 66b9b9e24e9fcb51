/*
 * Two-step SMS login screen driven by SmsCodeArgs from the caller. The send step checks the phone
 * and the privacy box, reports the phone through onPhoneUpdate and switches to the code step. The
 * code step passes phone, code and invite code to onLogin. Without args the screen finishes at
 * once. dismissCallback gives the caller this screen's finish action, so it can close the screen
 * once login succeeds.
 */
package vallelio.app.cone.ui.login

import androidx.core.view.isVisible
import vallelio.app.cone.functionConfig
import vallelio.app.cone.databinding.ActivityLoginSendSmsCodeBinding
import vallelio.libs.base.BaseViewBindingActivity
import vallelio.libs.base.utils.ToastUtils
import com.fb.mvvm.ui.util.getExtraFromActivity
import com.fb.mvvm.ui.util.onClick

/**
 * 短信登录：先填手机号发送验证码，再输入 4 位验证码登录
 */
class LoginSendSmsCodeActivity : BaseViewBindingActivity<ActivityLoginSendSmsCodeBinding>() {

    /**
     * dismissCallback hands LoginActivity the action that closes this screen.
     */
    data class SmsCodeArgs(
        val backHandler: () -> Unit,
        val onPhoneUpdate: (String) -> Unit,
        val onLogin: (phone: String, smsCode: String, inviteCode: String) -> Unit,
        val dismissCallback: (() -> Unit) -> Unit
    )

    private lateinit var args: SmsCodeArgs

    override fun initView() {
        super.initView()
        // finish() returns Unit, so a missing or wrong-typed extra ends initView right after
        // closing the screen.
        args = getExtraFromActivity(this) as SmsCodeArgs? ?: return finish()
        args.dismissCallback { finish() }
        // The code step stays hidden until a code has been sent.
        binding.clLogin.isVisible = false
        binding.edInviteCode.setText(functionConfig.invitationCode)
        binding.ivBack.onClick {
            args.backHandler()
            finish()
        }
        binding.btnSendSmsCode.onClick {
            val phone = binding.edPhoneNumber.text.toString()
            when {
                // Only the length is checked: any 11 characters pass, and shorter or longer input
                // is rejected.
                phone.length != 11 -> ToastUtils.showToast("请输入正确的手机号")
                !binding.cbPrivacy.isChecked -> ToastUtils.showToast("请先同意用户协议和隐私政策")
                else -> {
                    args.onPhoneUpdate(phone)
                    binding.tvTip.text = "验证码已发送至 $phone"
                    binding.clSendSmsCode.isVisible = false
                    binding.clLogin.isVisible = true
                }
            }
        }
        binding.btnLogin.onClick {
            val code = binding.pwd.edPwd.text.toString()
            // Fewer than 4 characters is rejected; longer input is passed on as typed.
            if (code.length < 4) {
                ToastUtils.showToast("请输入4位验证码")
            } else {
                // The phone is read again from the field at tap time, so an edit made after
                // sending is what reaches onLogin.
                args.onLogin(binding.edPhoneNumber.text.toString(), code, binding.edInviteCode.text.toString())
            }
        }
    }

    override fun initData() {}
}

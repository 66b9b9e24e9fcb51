/*
 * Uplink SMS verification screen. It shows the number and content from YourSmsCodeArgs and opens
 * the device's SMS composer prefilled with them. On confirm it passes the invite code field to
 * inviteCodeHandler. Missing args close the screen, and dismissCallback gives the caller this
 * screen's finish action.
 */
package vallelio.app.cone.ui.login

import android.content.Intent
import android.net.Uri
import vallelio.app.cone.functionConfig
import vallelio.app.cone.databinding.ActivityLoginYourSendSmsCodeBinding
import vallelio.libs.base.BaseViewBindingActivity
import com.fb.mvvm.ui.util.getExtraFromActivity
import com.fb.mvvm.ui.util.onClick

/**
 * 上行短信验证：用户用本机向给定号码发送给定内容，发送后确认
 */
class LoginYourSendSmsCodeActivity : BaseViewBindingActivity<ActivityLoginYourSendSmsCodeBinding>() {

    data class YourSmsCodeArgs(
        val text: String,
        val phone: String,
        val smsCode: String,
        val backHandler: () -> Unit,
        val resetSmsCode: () -> Unit,
        val inviteCodeHandler: (String) -> Unit,
        val dismissCallback: (() -> Unit) -> Unit
    )

    override fun initView() {
        super.initView()
        val args = getExtraFromActivity(this) as YourSmsCodeArgs? ?: return finish()
        args.dismissCallback { finish() }
        binding.tvTip.text = args.text
        binding.tvPhoneNumber.text = args.phone
        binding.tvSmsContent.text = args.smsCode
        // 点验证码换一个
        binding.tvSmsContent.onClick { args.resetSmsCode() }
        binding.edInviteCode.setText(functionConfig.invitationCode)
        binding.ivBack.onClick {
            args.backHandler()
            finish()
        }
        binding.btnSendSms.onClick {
            // ACTION_SENDTO with an smsto: URI opens an SMS app addressed to the number, with
            // sms_body as the prefilled text; the user still has to send it.
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${args.phone}")).putExtra("sms_body", args.smsCode))
        }
        binding.btnMySendSms.onClick {
            // The tap does not check whether the SMS was sent; it only hands over the invite code
            // field, which may be blank.
            args.inviteCodeHandler(binding.edInviteCode.text.toString())
        }
    }

    override fun initData() {}
}

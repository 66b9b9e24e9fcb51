/*
 * Hosts a login flow driven by LoginModel. The model's callbacks choose the next screen, either
 * phone and SMS code entry or code confirmation with an invite code. They pass lambdas that send
 * the user's actions back into the same model. Each screen it opens registers its own closer
 * through dismissCallback, which is called whenever the flow moves on or login succeeds. An error
 * or a successful login ends the activity, the latter after a one-second delay.
 */
package vallelio.app.cone.ui.login

import android.os.Handler
import android.os.Looper
import vallelio.app.cone.databinding.ActivityLoginBinding
import vallelio.libs.base.BaseViewBindingActivity
import com.fb.mvvm.ui.ErrorInfoBean
import com.fb.mvvm.ui.util.startActivityFromActivity

class LoginActivity : BaseViewBindingActivity<ActivityLoginBinding>() {

    companion object {
        const val TAG = "LoginActivity"
    }

    private val loginModel: LoginModel by lazy {
        viewModelProvider.get(LoginModel::class.java)
    }

    /**
     * Null until an opened screen registers a closer through its dismissCallback argument; each
     * new screen replaces the previous one.
     */
    var dismissCallback: (() -> Unit)? = null

    override fun handleError(errorInfoBean: ErrorInfoBean) {
        super.handleError(errorInfoBean)
        // Every error handled by the base class also closes this activity.
        finish()
    }

    override fun initData() {
        loginModel.setCallback(object : LoginModel.Callback {
            override fun onRegisterRequired() {
                dismissCallback?.invoke()
            }

            override fun onLoginCancelled() {
                dismissCallback?.invoke()
            }

            override fun onSmsCodeSent(tip: String, phone: String, smsCode: String) {
                dismissCallback?.invoke()
                startActivityFromActivity(
                    LoginYourSendSmsCodeActivity::class.java,
                    LoginYourSendSmsCodeActivity.YourSmsCodeArgs(
                        text = tip,
                        phone = phone,
                        smsCode = smsCode,
                        backHandler = { finish() },
                        resetSmsCode = { loginModel.resendSmsCode() },
                        inviteCodeHandler = { code ->
                            loginModel.setInviteCode(code)
                            loginModel.confirmInvite()
                        },
                        dismissCallback = { callback -> dismissCallback = callback }
                    )
                )
            }

            override fun onSmsLoginRequired() {
                dismissCallback?.invoke()
                startActivityFromActivity(
                    LoginSendSmsCodeActivity::class.java,
                    LoginSendSmsCodeActivity.SmsCodeArgs(
                        backHandler = { finish() },
                        onPhoneUpdate = { phone -> loginModel.onPhoneChanged(phone) },
                        onLogin = { phone, smsCode, inviteCode ->
                            loginModel.setInviteCode(inviteCode)
                            loginModel.submitLogin(phone, smsCode)
                        },
                        dismissCallback = { callback -> dismissCallback = callback }
                    )
                )
            }
        })

        observe(loginModel.loginResult) { success ->
            if (success) {
                dismissCallback?.invoke()
                // The activity finishes on the main thread 1000 ms after the current screen is
                // closed.
                Handler(Looper.getMainLooper()).postDelayed({
                    finish()
                }, 1000)
            }
        }
    }
}

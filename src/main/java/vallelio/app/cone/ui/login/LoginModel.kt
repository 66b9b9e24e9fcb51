/*
 * Runs login through FusionAuth. setCallback fetches an auth token and starts the SDK with
 * authListener. The listener's events build the one-click page, hand SMS code or uplink SMS steps
 * to the screen through Callback, or deliver a verify token. verify exchanges that token and the
 * numeric invite code with the server, fills userConfig and sets loginResult to true. setCallback
 * has to run first, because listener events reach the screen only through the stored callback.
 */
package vallelio.app.cone.ui.login

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import vallelio.app.cone.databinding.LayoutLoginOneClickBinding
import vallelio.app.cone.fillUserConfig
import vallelio.app.cone.functionConfig
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.auth.AuthRequestBean
import vallelio.app.cone.userConfig
import vallelio.libs.base.utils.ToastUtils
import com.fb.mvvm.http.call
import com.fb.mvvm.ui.util.onClick
import com.fb.mvvm.ui.viewModel.BaseViewModel
import com.mobile.auth.gatewayauth.FusionAuth

/**
 * 登录流程：向服务端取认证 token，交给号码认证 SDK 验证手机号（一键登录、短信验证码或本机上行短信），
 * SDK 验证后把校验 token 提交服务端换取登录态。
 */
class LoginModel(application: Application) : BaseViewModel(application) {

    interface Callback {
        fun onRegisterRequired()
        fun onLoginCancelled()
        fun onSmsCodeSent(tip: String, phone: String, smsCode: String)
        fun onSmsLoginRequired()
    }

    /**
     * While null, the listener's screen events are dropped through the safe calls.
     */
    private var callback: Callback? = null
    private var phone: String? = null
    private var inviteCode: String? = null
    /**
     * Only ever set to true, after the server accepts the token; failures leave it unset.
     */
    private val result = MutableLiveData<Boolean>()

    /** 一键登录页的内容，登录时从中读邀请码 */
    private var oneClickPage: LayoutLoginOneClickBinding? = null

    val loginResult: LiveData<Boolean> get() = result

    private val authListener = object : FusionAuth.Listener {
        // The masked number goes into the tip, the invite field is prefilled from functionConfig,
        // and "other phone" switches the SDK to SMS code entry.
        override fun onCreatePage(page: Activity, maskedNumber: String): View =
            LayoutLoginOneClickBinding.inflate(page.layoutInflater).also {
                oneClickPage = it
                it.tip.text = maskedNumber
                it.edInviteCode.setText(functionConfig.invitationCode)
                it.otherPhoneLogin.onClick { FusionAuth.switchToSmsCode() }
            }.root

        override fun onVerified(verifyToken: String) {
            // The invite code is read from the page before the reference is dropped; on the SMS
            // path there is no page, so the code set earlier through setInviteCode is used.
            oneClickPage?.let { setInviteCode(it.edInviteCode.text.toString()) }
            oneClickPage = null
            verify(verifyToken)
        }

        override fun onSmsCodeRequired() {
            oneClickPage = null
            callback?.onSmsLoginRequired()
        }

        // The SDK's number and content become the phone and smsCode arguments, with a fixed tip
        // text.
        override fun onUplinkSmsRequired(number: String, content: String) {
            callback?.onSmsCodeSent("请用本机向下面的号码发送短信完成验证", number, content)
        }

        override fun onCancelled() {
            oneClickPage = null
            callback?.onLoginCancelled()
        }

        // Only a toast is shown; the callback is not told, so the screen stays where it is.
        override fun onFailed(message: String) {
            ToastUtils.showToast(message)
        }
    }

    /**
     * 设置回调后开始登录：取到 token 即交给号码认证 SDK
     */
    fun setCallback(callback: Callback) {
        this.callback = callback
        // If the token request fails, FusionAuth.start is never reached and no listener events
        // follow.
        launch(showLoading = true) {
            FusionAuth.start(getApplication(), ApiService.api.getFusionAuthToken().call(), authListener)
        }
    }

    fun resendSmsCode() = FusionAuth.resendUplinkSms()

    /**
     * Each call asks the SDK to send a new code to this number.
     */
    fun onPhoneChanged(phone: String) {
        this.phone = phone
        FusionAuth.sendSmsCode(phone)
    }

    fun setInviteCode(code: String?) {
        // Blank or null input becomes null, which verify later sends as 0.
        inviteCode = code?.takeIf { it.isNotBlank() }
    }

    /**
     * 用户已发送上行短信：带上邀请码完成验证
     */
    fun confirmInvite() = FusionAuth.confirmUplinkSms()

    fun submitLogin(phone: String, smsCode: String) {
        this.phone = phone
        // The phone is stored even when the code is blank; a blank code just returns without
        // verification.
        if (smsCode.isBlank()) return
        FusionAuth.verifySmsCode(phone, smsCode)
    }

    private fun verify(token: String) {
        launch(showLoading = true) {
            // The invite code is sent as a number; e.g. "305" becomes 305, while "12ab" or null
            // becomes 0.
            val auth = ApiService.api.verifyFusionAuthToken(
                AuthRequestBean(token, inviteCode?.toIntOrNull() ?: 0)
            ).call()
            userConfig.accessToken = auth.accessToken
            userConfig.refreshToken = auth.refreshToken
            userConfig.fillUserConfig(auth.userInfo)
            // login is set only after the tokens and user info have been stored, and result
            // follows it.
            userConfig.login = true
            result.value = true
        }
    }
}

package vallelio.app.cone.ui.login

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import vallelio.app.cone.fillUserConfig
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.auth.AuthRequestBean
import vallelio.app.cone.userConfig
import com.fb.mvvm.http.call
import com.fb.mvvm.ui.viewModel.BaseViewModel

/**
 * 登录流程：向服务端取认证 token，用户在短信登录页输入手机号和验证码后换取登录态。
 * 号码认证 SDK 不在本工程中，验证码页直接把服务端 token 作为校验 token 提交。
 */
class LoginModel(application: Application) : BaseViewModel(application) {

    interface Callback {
        fun onRegisterRequired()
        fun onLoginCancelled()
        fun onSmsCodeSent(tip: String, phone: String, smsCode: String)
        fun onSmsLoginRequired()
    }

    private var callback: Callback? = null
    private var authToken: String? = null
    private var phone: String? = null
    private var inviteCode: String? = null
    private val result = MutableLiveData<Boolean>()

    val loginResult: LiveData<Boolean> get() = result

    /**
     * 设置回调后开始登录：取到 token 即进入短信登录页
     */
    fun setCallback(callback: Callback) {
        this.callback = callback
        launch(showLoading = true) {
            authToken = ApiService.api.getFusionAuthToken().call()
            callback.onSmsLoginRequired()
        }
    }

    fun resendSmsCode() {
        launch { authToken = ApiService.api.getFusionAuthToken().call() }
    }

    fun onPhoneChanged(phone: String) {
        this.phone = phone
    }

    fun setInviteCode(code: String?) {
        inviteCode = code?.takeIf { it.isNotBlank() }
    }

    /**
     * 登录后补填邀请码
     */
    fun confirmInvite() {
        val code = inviteCode?.toIntOrNull() ?: return
        launch(showLoading = true) {
            ApiService.api.fillInInvitationCode(code).call()
            result.value = true
        }
    }

    fun submitLogin(phone: String, smsCode: String) {
        this.phone = phone
        val token = authToken ?: return
        if (smsCode.isBlank()) return
        launch(showLoading = true) {
            val auth = ApiService.api.verifyFusionAuthToken(
                AuthRequestBean(token, inviteCode?.toIntOrNull() ?: 0)
            ).call()
            userConfig.accessToken = auth.accessToken
            userConfig.refreshToken = auth.refreshToken
            userConfig.fillUserConfig(auth.userInfo)
            userConfig.login = true
            result.value = true
        }
    }
}

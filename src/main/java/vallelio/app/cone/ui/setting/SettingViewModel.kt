/*
 * Holds the real-name status, read from userConfig, and the bound Alipay and WeChat withdrawal
 * accounts, which start as null and are refreshed from the server. submitRealName writes the name
 * and id number into userConfig only when the server answers true, before that answer reaches
 * observers.
 */
package vallelio.app.cone.ui.setting

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.pay.PayChannel2
import vallelio.app.cone.http.pay.PayOutAccount
import vallelio.app.cone.http.user.RealNameAuthRequestBean
import vallelio.app.cone.userConfig
import com.fb.mvvm.http.asFlow
import com.fb.mvvm.http.call
import com.fb.mvvm.ui.viewModel.BaseViewModel
import kotlinx.coroutines.flow.onEach

/**
 * 实名认证状态与提现账号
 */
class SettingViewModel(application: Application) : BaseViewModel(application) {

    private val alipay = MutableLiveData<PayOutAccount?>(null)
    private val wechat = MutableLiveData<PayOutAccount?>(null)

    val alipayAccount: LiveData<PayOutAccount?> get() = alipay

    val wechatAccount: LiveData<PayOutAccount?> get() = wechat

    /**
     * Any non-empty stored real name counts as authenticated; submitRealName is what stores it
     * here.
     */
    fun isRealNameAuthenticated() = !userConfig.realName.isNullOrEmpty()

    /**
     * 重新拉取已绑定的提现账号，没有绑定的一方为 null
     */
    fun refreshAccounts() {
        launchIo {
            val accounts = ApiService.api.getWithdrawalAccounts().call()
            // Takes the first account of each platform; when none is bound, null is posted, which
            // clears an earlier value.
            alipay.postValue(accounts.find { it.platformType == PayChannel2.ALIPAY })
            wechat.postValue(accounts.find { it.platformType == PayChannel2.WECHAT })
        }
    }

    /**
     * 认证通过后把姓名和证件号存入用户配置
     */
    fun submitRealName(realName: String, idCard: String): LiveData<Boolean> =
        ApiService.api.realNameAuth(RealNameAuthRequestBean(realName, idCard)).asFlow().onEach {
            // A false answer leaves userConfig unchanged and is still passed on to observers.
            if (it) {
                userConfig.realName = realName
                userConfig.idCardNumber = idCard
            }
        }.loading().vmHandel().asLiveData()
}

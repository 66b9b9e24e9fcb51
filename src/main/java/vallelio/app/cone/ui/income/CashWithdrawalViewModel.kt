/*
 * Wraps the two cash-out API calls as LiveData. One submits a withdrawal for an amount and payout
 * account, with the device id and name attached. The other fetches the withdrawal options. Both
 * pass through the base view model's loading and vmHandel steps.
 */
package vallelio.app.cone.ui.income

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.pay.PayOutRequestBean
import vallelio.app.cone.http.withdrawal.CashWithdrawalRequest
import vallelio.libs.base.utils.DeviceIdUtils
import vallelio.libs.base.utils.DeviceInfo
import com.fb.mvvm.http.asFlow
import com.fb.mvvm.ui.viewModel.BaseViewModel

class CashWithdrawalViewModel(application: Application) : BaseViewModel(application) {
    fun requestWithdrawal(amount: String, payOutAccountId: Long): LiveData<Boolean> = ApiService.api.cashOut(
            PayOutRequestBean(
                    amount,
                    DeviceIdUtils.getDeviceId(),
                    DeviceInfo.getDeviceName(),
                    payOutAccountId
            )
    ).asFlow().loading().vmHandel().asLiveData()

    /**
     * A computed getter, so every read builds a new flow and issues a new getCashInfo request.
     */
    val withdrawalList: LiveData<CashWithdrawalRequest>
        get() = ApiService.api.getCashInfo().asFlow().loading().vmHandel().asLiveData()

}

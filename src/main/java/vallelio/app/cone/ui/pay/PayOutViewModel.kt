/*
 * Wraps the two payout API calls: binding a withdrawal account and fetching withdrawal records.
 * Each call is turned into a flow, passed through vmHandel and exposed as LiveData for the pay
 * activities to observe.
 */
package vallelio.app.cone.ui.pay

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.pay.PayChannel2
import vallelio.app.cone.http.pay.PayOutAccountConfigRequestBean
import vallelio.app.cone.http.pay.PayOutRecordItemBean
import com.fb.mvvm.http.asFlow
import com.fb.mvvm.ui.viewModel.BaseViewModel

class PayOutViewModel(application: Application) : BaseViewModel(application) {
  /**
   * The request carries the typed account together with the chosen channel as its platform type.
   */
  fun bindAccount(payOutChannel: PayChannel2, account: String): LiveData<Boolean> =
    ApiService.api.perfectWithdrawalAccount(
      PayOutAccountConfigRequestBean(
        account = account,
        platformType = payOutChannel
      )
    ).asFlow().vmHandel().asLiveData()

  fun getRecords(): LiveData<List<PayOutRecordItemBean>> =
    ApiService.api.getWithdrawalRecords().asFlow().vmHandel().asLiveData()

}

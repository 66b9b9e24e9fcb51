/*
 * Exposes account logs, point info and point withdrawal as LiveData. Each request becomes a flow,
 * passes through BaseViewModel's loading and vmHandel steps, and ends as LiveData. Each method
 * call builds a new pipeline, so repeated calls make repeated requests.
 */
package vallelio.app.cone.ui.income

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.income.AccountLogsResult
import vallelio.app.cone.http.income.PointInfoResultBean
import vallelio.app.cone.http.point.WithdrawPointRequestBean
import com.fb.mvvm.http.asFlow
import com.fb.mvvm.ui.viewModel.BaseViewModel

/**
 * 收益明细（accountType: 0 现金, 1 松果, 2 积分）与积分兑换
 */
class IncomeDetailsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * accountType is passed to the server unchanged; 0, 1 and 2 select cash, pinecones and points.
     */
    fun getIncomeDetails(accountType: Int): LiveData<AccountLogsResult> =
        ApiService.api.queryAccountLog(accountType).asFlow().loading().vmHandel().asLiveData()

    fun getPointInfo(): LiveData<PointInfoResultBean> =
        ApiService.api.getPointInfo().asFlow().loading().vmHandel().asLiveData()

    /**
     * 兑换成功时发出服务端返回的金额
     */
    fun withdraw(amount: String): LiveData<String> =
        ApiService.api.withdrawPoint(WithdrawPointRequestBean(amount)).asFlow().loading().vmHandel().asLiveData()
}

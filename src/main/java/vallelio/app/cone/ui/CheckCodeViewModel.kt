/*
 * Fetches a captcha by turning the API call into a flow, passing it through the base view model's
 * vmHandel step, and exposing the result as LiveData.
 */
package vallelio.app.cone.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.captcha.Captcha
import com.fb.mvvm.http.asFlow
import com.fb.mvvm.ui.viewModel.BaseViewModel

class CheckCodeViewModel(application: Application) : BaseViewModel(application) {

    fun fetchCaptcha(): LiveData<Captcha> =
        ApiService.api.getCaptcha().asFlow().vmHandel().asLiveData()
}

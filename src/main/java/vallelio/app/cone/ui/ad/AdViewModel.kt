/*
 * Reports an ad's ecpm to the server and publishes a single Double through ecpm: 0.0 when the user
 * is logged out, -1.0 when the call fails, and otherwise the value the server calculates.
 */
package vallelio.app.cone.ui.ad

import android.app.Application
import androidx.lifecycle.LiveData
import vallelio.app.cone.UserManager
import vallelio.app.cone.http.ApiService
import com.fb.mvvm.http.call
import com.fb.mvvm.ui.viewModel.BaseViewModel
import com.fb.mvvm.ui.viewModel.MyLiveData

class AdViewModel(application: Application) : BaseViewModel(application) {

    private val ecpmLiveData = MyLiveData<Double>()

    val ecpm: LiveData<Double>
        get() = ecpmLiveData

    fun reportEcpm(ecpm: String, flag: Boolean) {
        // Logged-out users never reach the server, so AdActivity receives 0.0 and treats it as a
        // success.
        if (!UserManager.userConfig.login) {
            ecpmLiveData.value = 0.0
            return
        }
        launchIo(errorHandler = {
            ecpmLiveData.value = -1.0
            false
        }) {
            ecpmLiveData.value = ApiService.api.calcEcpm(
                    ecpm.toDouble(), flag
                ).call()
        }
    }

}

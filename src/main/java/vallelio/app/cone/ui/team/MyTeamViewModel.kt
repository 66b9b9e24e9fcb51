/*
 * Exposes the team request as LiveData, passing the API flow through loading and vmHandel.
 */
package vallelio.app.cone.ui.team

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.team.MyTeamResult
import com.fb.mvvm.http.asFlow
import com.fb.mvvm.ui.viewModel.BaseViewModel

class MyTeamViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each call builds a new chain and returns a new LiveData.
     */
    fun getTeamInfo(): LiveData<MyTeamResult> {
        return ApiService.api.getMyTeam().asFlow().loading().vmHandel().asLiveData()
    }
}

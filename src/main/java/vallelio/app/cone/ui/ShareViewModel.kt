/*
 * Records a text share with the server and exposes the result as LiveData after the base view
 * model's vmHandel step.
 */
package vallelio.app.cone.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.share.ShareRecordBean
import vallelio.app.cone.http.share.ShareResult
import vallelio.app.cone.http.share.ShareSource
import vallelio.app.cone.http.share.ShareTarget
import com.fb.mvvm.http.asFlow
import com.fb.mvvm.ui.viewModel.BaseViewModel

class ShareViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each call builds its own ShareRecordBean with the given source, target TEXT and the last two
     * arguments set to 0, and returns new LiveData.
     */
    fun shareContent(shareSource: ShareSource): LiveData<ShareResult> =
        ApiService.api.addShareRecord(
            ShareRecordBean(shareSource, ShareTarget.TEXT, 0, 0)
        ).asFlow().vmHandel().asLiveData()

}

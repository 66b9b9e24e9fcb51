package vallelio.app.cone.external.unlock

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import vallelio.app.cone.App
import vallelio.app.cone.UserManager
import com.ex.videosdk.BCVideoSDK

/**
 * Starts the video SDK with the app as its host; MgVideoAdapter takes its video and ad callbacks.
 */
object UnlockSdk : ViewModelStoreOwner, BCVideoSDK.ApplicationListener {

    override val viewModelStore = ViewModelStore()

    override fun getAppViewModelProvider() = ViewModelProvider(
        this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.appContext)
    )

    fun initialize() {
        val sdk = BCVideoSDK.instance
        sdk.initApplication(App.appContext, viewModelStore, this)
        sdk.initVideoSDK(
            App.appContext, "YOUR_MG_APP_ID", UserManager.userConfig.userId ?: "",
            System.currentTimeMillis(), ""
        )
        sdk.setCustomAdvListener(MgVideoAdapter)
        sdk.setVideoCallbackListener(MgVideoAdapter)
    }
}

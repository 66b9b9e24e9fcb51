package vallelio.app.cone.external.unlock

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import vallelio.app.cone.App
import vallelio.app.cone.R
import vallelio.app.cone.UserManager
import com.ex.videosdk.BCVideoSDK
import com.talledor.common.util.Md5SignUtils
import java.util.TreeMap

/**
 * Starts the video SDK with the app as its host; MgVideoAdapter takes its video and ad callbacks.
 */
object UnlockSdk : ViewModelStoreOwner, BCVideoSDK.ApplicationListener {

    /**
     * One store held by this object for the whole process. ViewModels from the provider below live
     * that long.
     */
    override val viewModelStore = ViewModelStore()

    override fun getAppViewModelProvider() = ViewModelProvider(
        this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.appContext)
    )

    fun initialize() {
        val sdk = BCVideoSDK.instance
        // initApplication must run before initVideoSDK.
        sdk.initApplication(App.appContext, viewModelStore, this)
        val appId = App.appContext.getString(R.string.mg_app_id)
        // A user with no id signs in with an empty user_id.
        val userId = UserManager.userConfig.userId ?: ""
        // The same time goes to the SDK and into the sign. TreeMap orders keys as app_id,
        // timestamp, user_id, so the text hashed is app_id=A&timestamp=T&user_id=U.
        val time = System.currentTimeMillis()
        sdk.initVideoSDK(App.appContext, appId, userId, time, sign(appId, userId, time))
        sdk.setCustomAdvListener(MgVideoAdapter)
        sdk.setVideoCallbackListener(MgVideoAdapter)
    }

    /** The SDK's login sign: its parameters sorted by name as k=v&..., MD5. */
    fun sign(appId: String, userId: String, time: Long) = Md5SignUtils.encryptSign(
        TreeMap(mapOf<String, Any>("app_id" to appId, "timestamp" to time, "user_id" to userId))
    )
}

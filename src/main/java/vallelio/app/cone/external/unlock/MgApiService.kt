package vallelio.app.cone.external.unlock

import vallelio.app.cone.App
import com.fb.mvvm.http.RetrofitFactory
import com.talledor.common.network.BaseAppConfig

/**
 * The video SDK's open API, on the SDK's host.
 */
object MgApiService {
    /**
     * Created on first use with the app context, then shared.
     */
    val instance: UnlockApi by lazy {
        RetrofitFactory.createService(App.appContext, UnlockApi::class.java, BaseAppConfig.HOST_PATH)
    }
}

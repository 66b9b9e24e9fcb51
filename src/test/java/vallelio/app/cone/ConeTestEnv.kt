package vallelio.app.cone

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.fb.mvvm.MvvmConfig
import com.fb.mvvm.ui.BaseActivity
import com.fb.mvvm.ui.ErrorInfoBean
import com.fb.mvvm.ui.ErrorProcessor
import com.fb.mvvm.ui.loading.Loading
import com.fb.mvvm.ui.loading.LoadingDialogFactory
import org.robolectric.RuntimeEnvironment
import vallelio.libs.base.utils.BaseUtils
import com.ex.videosdk.SdkTestEnv
import com.fb.mvvm.http.call
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.auth.AuthRequestBean

/** The app's screens against the backend replacement (the one SdkTestEnv starts). */
object ConeTestEnv {
    val server get() = SdkTestEnv.server

    /**
     * What App.attachBaseContext and App.initApp set for the screens, without the crash reporter and
     * the SDKs (their handlers end the JVM on an uncaught error).
     */
    fun init() {
        server
        val app = RuntimeEnvironment.getApplication()
        App::class.java.getDeclaredField("app").apply { isAccessible = true }.set(null, app)
        BaseUtils.init(app)
        MvvmConfig.init(app, object : LoadingDialogFactory {
            override fun create(fm: FragmentManager) = object : Loading {
                override fun showLoading(message: String?) {}
            }
        }, FragmentActivity::class.java, object : ErrorProcessor {
            override fun process(errorInfoBean: ErrorInfoBean, activity: BaseActivity) {}
        })
    }

    fun idleUntil(done: () -> Boolean) = SdkTestEnv.idleUntil(done)

    /** Signs a new user in as LoginModel.submitLogin does. */
    fun login() = runBlocking {
        init()
        val auth = ApiService.api.verifyFusionAuthToken(AuthRequestBean(ApiService.api.getFusionAuthToken().call(), 0)).call()
        UserManager.userConfig.accessToken = auth.accessToken
        UserManager.userConfig.login = true
    }

    /** [fragment] shown in a plain AppCompat activity. */
    fun <F : Fragment> host(fragment: F): ActivityController<FragmentActivity> {
        init()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        controller.setup()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return controller
    }
}


package vallelio.app.cone

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ex.videosdk.SdkTestEnv
import com.fb.mvvm.MvvmConfig
import com.fb.mvvm.http.call
import com.fb.mvvm.ui.BaseActivity
import com.fb.mvvm.ui.ErrorInfoBean
import com.fb.mvvm.ui.ErrorProcessor
import com.fb.mvvm.ui.loading.Loading
import com.fb.mvvm.ui.loading.LoadingDialogFactory
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import stubs.server.ConeServer
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.auth.AuthRequestBean
import vallelio.libs.base.utils.BaseUtils

/** The app's screens against the backend replacement (the one SdkTestEnv starts), a fresh user per test. */
object ConeTestEnv {
    /** The SDK tests' server: the app and the SDK read cone.api.url once per run. */
    val server: ConeServer get() = SdkTestEnv.server

    /** The errors that reached the app's error handler, newest last. */
    val errors = mutableListOf<String>()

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
            override fun process(errorInfoBean: ErrorInfoBean, activity: BaseActivity) {
                errors += errorInfoBean.message
            }
        })
    }

    fun idleUntil(done: () -> Boolean) = SdkTestEnv.idleUntil(done)

    /** Signs a new user in as LoginModel.submitLogin does. */
    fun login() = runBlocking {
        init()
        val auth = ApiService.api.verifyFusionAuthToken(AuthRequestBean(ApiService.api.getFusionAuthToken().call(), 0)).call()
        UserManager.userConfig.accessToken = auth.accessToken
        UserManager.userConfig.login = true
        auth
    }

    /** Sets up what App sets up for these screens and signs a new user in; returns its id. */
    fun start(): String {
        UserManager.userConfig.login = false
        return login().userInfo.id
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

    private val controllers = mutableListOf<ActivityController<*>>()

    /** Starts [cls] (with [intent]) the way Android does; [closeAll] ends it after the test. */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(cls, intent)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        controllers += controller
        return controller.setup().get()
    }

    /** Ends the activities the test started, so none stays in the foreground for the next test. */
    fun closeAll() {
        controllers.forEach { it.pause().stop().destroy() }
        controllers.clear()
    }

    /** The first visible view under [view] that shows [text]. */
    fun find(view: View, text: String): TextView? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The visible texts under [view], in order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** A plain host for the app's fragments, as HomeActivity hosts them. */
class HostActivity : BaseActivity() {
    override fun initView() {}
    override fun initData() {}
}

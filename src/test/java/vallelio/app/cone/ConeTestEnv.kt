package vallelio.app.cone

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.fb.mvvm.MvvmConfig
import com.fb.mvvm.ui.BaseActivity
import com.fb.mvvm.ui.ErrorInfoBean
import com.fb.mvvm.ui.ErrorProcessor
import com.fb.mvvm.ui.loading.Loading
import com.fb.mvvm.ui.loading.LoadingDialogFactory
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import com.ex.videosdk.SdkTestEnv
import stubs.server.ConeServer
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.auth.AuthRequestBean
import vallelio.libs.base.utils.BaseUtils

/** The app's classes against one backend replacement for the whole run, with a fresh user per test. */
object ConeTestEnv {
    /** The SDK tests' server: the app and the SDK read cone.api.url once per run. */
    val server: ConeServer get() = SdkTestEnv.server

    /** The errors that reached the app's error handler, newest last. */
    val errors = mutableListOf<String>()

    /** Sets up what App sets up for these screens and signs a new user in; returns its id. */
    fun start(): String {
        server
        val app = RuntimeEnvironment.getApplication()
        App::class.java.getDeclaredField("app").apply { isAccessible = true }.set(null, app)
        BaseUtils.init(app)
        MvvmConfig.init(app, object : LoadingDialogFactory {
            override fun create(fm: FragmentManager) = object : Loading {
                override fun showLoading(message: String?) {}
            }
        }, Activity::class.java, object : ErrorProcessor {
            override fun process(errorInfoBean: ErrorInfoBean, activity: BaseActivity) {
                errors += errorInfoBean.message
            }
        })
        UserManager.userConfig.login = false
        val token = ApiService.api.getFusionAuthToken().execute().body()!!.result!!
        val auth = ApiService.api.verifyFusionAuthToken(AuthRequestBean(token, 0)).execute().body()!!.result!!
        UserManager.userConfig.accessToken = auth.accessToken
        UserManager.userConfig.login = true
        return auth.userInfo.id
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

    /** Runs the main looper until [done] holds: replies come back from other threads. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
        }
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

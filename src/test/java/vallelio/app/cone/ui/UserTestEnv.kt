package vallelio.app.cone.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.ConeServer
import vallelio.app.cone.UserManager
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.auth.AuthRequestBean
import vallelio.app.cone.fillUserConfig

/** The app's screens against one backend replacement for the whole run. */
object UserTestEnv {
    /** The one the test plugin starts before App reads cone.api.url. */
    val server: ConeServer get() = com.ex.videosdk.SdkTestEnv.server

    /** Runs the main looper until [done] holds: replies come back from OkHttp's threads. */
    fun idleUntil(done: () -> Boolean) = com.ex.videosdk.SdkTestEnv.idleUntil(done)

    /** A fresh user signed in the way LoginModel signs in, with [invite] as the code filled in. */
    fun signIn(invite: Int = 0) {
        server
        val token = ApiService.api.getFusionAuthToken().execute().body()!!.result!!
        val auth = ApiService.api.verifyFusionAuthToken(AuthRequestBean(token, invite)).execute().body()!!.result!!
        UserManager.userConfig.accessToken = auth.accessToken
        UserManager.userConfig.refreshToken = auth.refreshToken
        UserManager.userConfig.fillUserConfig(auth.userInfo)
        UserManager.userConfig.login = true
    }

    private val started = mutableListOf<ActivityController<*>>()

    /** Ends the screens a test started: the activity stack is shared by the tests that follow. */
    fun closeAll() {
        started.forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
    }

    /** Starts [cls] (with the intent another screen sent) on the AppCompat theme. */
    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): ActivityController<T> {
        val c = Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls))
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        started += c
        return c.setup()
    }

    /** The root of [a]'s layout, for its binding. */
    fun root(a: Activity): View = (a.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)

    /** The text view of [a] that shows [title]. */
    fun text(a: Activity, title: String): TextView? {
        fun find(v: View): TextView? = when {
            v is TextView && v.text.toString() == title -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(root(a))
    }

    /** The clickable row of [a] that shows [title] (a settings item). */
    fun row(a: Activity, title: String): View {
        var v: View = text(a, title)!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }

    /**
     * The picture selector ignores a tap within 600 ms of its last one on the clock, which each test
     * restarts: its last tap is set back as at the app's start.
     */
    fun freshPictureSelector() =
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").run {
            isAccessible = true
            setLong(null, Long.MIN_VALUE / 2)
        }

    /** The next activity that [from] started, waited for. */
    fun next(from: Activity): Intent {
        var i: Intent? = null
        idleUntil { shadowOf(from).nextStartedActivity?.also { i = it } != null }
        return i!!
    }
}

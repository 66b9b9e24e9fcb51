/*
 * Sets up the app's screens for Robolectric tests against the SDK tests' server. login and start
 * sign a new user in by calling the API directly and filling UserManager.userConfig. launch,
 * launchOver and back move activities through their lifecycles in the order Android uses. Every
 * launched activity goes into controllers, which launchOver and back search by identity and which
 * closeAll empties, so closeAll must run after each test. find, texts and row walk visible view
 * trees by their shown text, and next waits on the looper for an activity start.
 */
package vallelio.app.cone

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ex.videosdk.SdkTestEnv
import com.fb.mvvm.http.call
import com.fb.mvvm.ui.BaseActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.ConeServer
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.auth.AuthRequestBean

/** The app's screens against the backend replacement (the one SdkTestEnv starts), a fresh user per test. */
object ConeTestEnv {
    /** The SDK tests' server: the app and the SDK read cone.api.url once per run. */
    val server: ConeServer get() = SdkTestEnv.server

    /**
     * Passes done straight to SdkTestEnv.idleUntil, which next and the screen tests use for every
     * wait.
     */
    fun idleUntil(done: () -> Boolean) = SdkTestEnv.idleUntil(done)

    /** A fresh user signed in the way LoginModel signs in, with [invite] as the code filled in. */
    fun login(invite: Int = 0) = runBlocking {
        // The bare read runs SdkTestEnv.server's getter before any call to ApiService.
        server
        // The token from getFusionAuthToken goes with invite into verifyFusionAuthToken; both
        // call()s run inside runBlocking, so login returns only after both answers.
        val auth = ApiService.api.verifyFusionAuthToken(AuthRequestBean(ApiService.api.getFusionAuthToken().call(), invite)).call()
        UserManager.userConfig.accessToken = auth.accessToken
        UserManager.userConfig.refreshToken = auth.refreshToken
        UserManager.userConfig.fillUserConfig(auth.userInfo)
        // The login flag is set last, so a poll on it sees the tokens and user info already in
        // place.
        UserManager.userConfig.login = true
        auth
    }

    /** Sets up what App sets up for these screens and signs a new user in; returns its id. */
    fun start(): String {
        // Clearing the flag first means a user left signed in by an earlier test never counts;
        // login() sets it again.
        UserManager.userConfig.login = false
        return login().userInfo.id
    }

    /** [fragment] shown in a plain AppCompat activity. */
    fun <F : Fragment> host(fragment: F): ActivityController<FragmentActivity> {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup() creates the activity's views.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        controller.setup()
        // commitNow adds the fragment at once, so its view exists when host returns.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return controller
    }

    /** The activities the test started, newest last: a test may pause and resume its own. */
    val controllers = mutableListOf<ActivityController<*>>()

    /**
     * Starts [cls] (with the intent another screen sent) the way Android does; [closeAll] ends it after the test.
     * With [manifestTheme] it keeps the manifest's theme, as on a phone; otherwise it gets plain AppCompat.
     */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null, manifestTheme: Boolean = false): T {
        val controller = Robolectric.buildActivity(cls, intent)
        // Without manifestTheme, the theme set here before setup() replaces the manifest's.
        if (!manifestTheme) controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // Recorded before setup, so closeAll still reaches an activity whose setup throws.
        controllers += controller
        return controller.setup().get()
    }

    /** Starts [cls] over [under] in Android's order: [under] pauses, [cls] starts, then [under] stops. */
    fun <T : Activity> launchOver(under: Activity, cls: Class<T>, intent: Intent, manifestTheme: Boolean = false): T {
        // first throws if under was not started through launch; under is paused before the new
        // activity is set up.
        val below = controllers.first { it.get() === under }.pause()
        return launch(cls, intent, manifestTheme).also { below.stop() }
    }

    /** [finished] goes as Android ends it: it pauses, the screen under it comes back, then it stops. */
    fun back(finished: Activity) {
        // indexOfFirst gives -1 for an activity not in controllers, and controllers[-1] then
        // throws.
        val i = controllers.indexOfFirst { it.get() === finished }
        controllers[i].pause()
        // The screen brought back is the nearest earlier one not finishing: with [main, home,
        // login] and login going back, home restarts and resumes, and a finishing main would be
        // skipped.
        controllers.subList(0, i).last { !it.get().isFinishing }.restart().resume()
        // Stopped and destroyed only after the screen under it has resumed, and removed so
        // closeAll won't end it twice.
        controllers.removeAt(i).stop().destroy()
    }

    /** Ends the activities the test started, so none stays in the foreground for the next test. */
    fun closeAll() {
        // runCatching keeps one activity that fails to pause, stop or destroy from leaving the
        // others open.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
    }

    /** The first visible view under [view] that shows [text]. */
    fun find(view: View, text: String): TextView? = when {
        // A view that is not visible hides its whole subtree, so its children are never searched.
        view.visibility != View.VISIBLE -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        // Depth first in child order; the first match wins.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The visible texts under [view], in order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // Depth first, so the texts come in the tree's child order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The root of [a]'s layout, for its binding. */
    fun root(a: Activity): View = (a.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)

    /** The clickable row of [a] that shows [title] (a settings item). */
    fun row(a: Activity, title: String): View {
        // The !! throws when no visible text equals title exactly.
        var v: View = find(root(a), title)!!
        // Climbs to the first ancestor with a click listener, the row rather than its label.
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }

    /**
     * The picture selector ignores a tap within 600 ms of its last one on the clock, which each test
     * restarts: its last tap is set back as at the app's start.
     */
    fun freshPictureSelector() =
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").run {
            // The field is private, so reflection opens it; null is passed as the target because
            // the field is static.
            isAccessible = true
            // Half of Long.MIN_VALUE, so subtracting it from any non-negative clock value still
            // fits in a Long, which Long.MIN_VALUE itself would not.
            setLong(null, Long.MIN_VALUE / 2)
        }

    /** The next activity that [from] started, waited for. */
    fun next(from: Activity): Intent {
        var i: Intent? = null
        // nextStartedActivity takes the intent off the shadow's queue, so it is kept in i when
        // first seen, and idleUntil keeps polling until then.
        idleUntil { shadowOf(from).nextStartedActivity?.also { i = it } != null }
        return i!!
    }
}

/** A plain host for the app's fragments, as HomeActivity hosts them. */
class HostActivity : BaseActivity() {
    /**
     * Both hooks do nothing, so the activity shows only the fragments put into it.
     */
    override fun initView() {}
    override fun initData() {}
}

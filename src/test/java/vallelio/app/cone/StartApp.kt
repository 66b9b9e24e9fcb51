package vallelio.app.cone

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vallelio.app.cone.StartTest.Companion.texts
import vallelio.app.cone.StartTest.Companion.views
import vallelio.app.cone.databinding.ActivityHomeBinding
import java.time.Duration

/**
 * The program's start (README): App from the manifest against the backend replacement, then the
 * launcher as a user goes through it, printing what each screen shows. Not a test (its name keeps
 * it out of `mvn test`); run it with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    private val app = RuntimeEnvironment.getApplication()

    /** Lets the screens run for [ms] of app time, with the backend's replies coming in. */
    private fun run(ms: Long) {
        // Steps are 100 ms each and a remainder is dropped, so run(150) runs 100 ms.
        repeat((ms / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The real sleep lets OkHttp's threads deliver replies between the looper steps.
            Thread.sleep(20)
        }
    }

    private fun show(screen: String, root: View) {
        println("== $screen")
        texts(root).forEach { println("   $it") }
    }

    private fun dialogs(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }

    private fun next(from: Activity): Intent? = shadowOf(from).nextStartedActivity

    @Test
    fun start() {
        println("== backend replacement at ${System.getProperty("cone.api.url")}, application ${app.javaClass.name}")
        // The provider is created before MainActivity, as Android creates the manifest's providers
        // before any activity.
        Robolectric.setupContentProvider(com.ex.videosdk.base.Ktx::class.java) // as Android, the manifest's provider first
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        run(500)
        show("MainActivity", main.window.decorView)
        dialogs(main).forEach { d ->
            show("${d.javaClass.simpleName} (the consent dialog)", d.dialog!!.window!!.decorView)
            // the user agrees, and grants the permissions that MainActivity asks for
            shadowOf(app).grantPermissions(
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.POST_NOTIFICATIONS
            )
            println("-- tap 同意")
            views(d.dialog!!.window!!.decorView).first { (it as? android.widget.TextView)?.text == "同意" }.performClick()
        }
        var intent: Intent? = null
        // Up to 100 steps of 100 ms, 10 s of app time, for the launcher to start its next screen.
        for (i in 0 until 100) {
            run(100)
            intent = next(main) ?: continue
            break
        }
        // No next screen started: the launcher is printed as it stands and the walk ends.
        if (intent == null) {
            show("MainActivity (still)", main.window.decorView)
            return
        }
        // The class is taken from the intent, since the launcher decides which screen follows it.
        val home = Robolectric.buildActivity(FragmentActivity::class.java.classLoader!!
            .loadClass(intent.component!!.className).asSubclass(FragmentActivity::class.java), intent).setup().get()
        run(3000)
        show("${home.javaClass.simpleName}, first tab", home.window.decorView)
        dialogs(home).forEach { show("${it.javaClass.simpleName} (over Home)", it.dialog!!.window!!.decorView) }
        val tabs = ActivityHomeBinding.bind((home.findViewById<android.view.ViewGroup>(android.R.id.content)!!).getChildAt(0))
        // Hidden tabs are skipped. Each tap may open a screen or switch Home's content.
        listOf(tabs.tab2, tabs.tab3, tabs.tab4).filter { it.isShown }.forEach { tab ->
            Thread.sleep(650) // taps closer than 600 ms are dropped
            println("-- tap ${tab.text}")
            tab.performClick()
            run(2000)
            val opened = next(home)
            if (opened != null) {
                val screen = Robolectric.buildActivity(FragmentActivity::class.java.classLoader!!
                    .loadClass(opened.component!!.className).asSubclass(FragmentActivity::class.java), opened).setup().get()
                run(1000)
                show(screen.javaClass.simpleName, screen.window.decorView)
                screen.finish()
                // Drains the queue, so the next tab's check sees only what that tap starts.
                while (next(home) != null) Unit // what that screen started in turn
            } else {
                show("${home.javaClass.simpleName}, tab ${tab.text}", home.window.decorView)
            }
        }
        login(home)
    }

    private fun open(intent: Intent): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java.classLoader!!
        .loadClass(intent.component!!.className).asSubclass(FragmentActivity::class.java), intent).setup().get()

    /** 我的 → 登录: this device has a SIM card whose number can't be read, so the SDK asks the user to send an SMS. */
    private fun login(home: FragmentActivity) {
        // With no visible 登录 button the walk ends here, and each later step likewise ends quietly
        // when its screen doesn't open.
        val button = views(home.window.decorView).firstOrNull { it is android.widget.Button && it.isShown && it.text == "登录" } ?: return
        Thread.sleep(650)
        println("-- tap 登录")
        button.performClick()
        run(500)
        val login = open(next(home) ?: return)
        run(1000)
        val screen = open(next(login) ?: return)
        show(screen.javaClass.simpleName, screen.window.decorView)
        val sent = views(screen.window.decorView).firstOrNull { (it as? android.widget.Button)?.text == "我已发送" } ?: return
        println("-- tap 我已发送")
        sent.performClick()
        run(3000)
        println("== login screens closed: ${screen.isFinishing && login.isFinishing}")
        show("${home.javaClass.simpleName}, tab 我的, signed in", home.window.decorView)
    }
}

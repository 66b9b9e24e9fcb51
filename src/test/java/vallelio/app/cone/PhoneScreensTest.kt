/*
 * Drives the app from its first launch through consent, the splash ad, the home tabs, login,
 * settings and the sign-in dialog, all by dispatched touches, and checks each screen on the way
 * with look. look draws a screen into a bitmap. For each shown control or non-blank text it notes
 * in faults a zero size, clipping by parents, a place outside the 360 by 740 screen, a centre
 * touch lost to another view, or a contrast below 1.5 with its sampled background. Faults only
 * pile up during the run, and the single assertion at the end reports them all. open, visit and
 * ConeTestEnv's launchOver and back keep the activity stack in Android's order.
 */
package vallelio.app.cone

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ex.videosdk.base.Ktx
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import vallelio.app.cone.StartTest.Companion.views
import vallelio.app.cone.databinding.ActivityHomeBinding
import vallelio.app.cone.databinding.FragmentUserBinding
import vallelio.app.cone.ui.home.user.UserFragment
import vallelio.app.cone.ui.home.HomeActivity
import vallelio.app.cone.ui.task.signIn.SigninDialog
import vallelio.app.cone.ui.search.SearchActivity
import vallelio.app.cone.ui.setting.SettingsActivity
import com.ex.videosdk.ui.activity.VideoDetailListNewActivity
import com.superluo.textbannerlibrary.TextBannerView
import vallelio.app.cone.ui.login.LoginActivity
import vallelio.app.cone.ui.login.LoginYourSendSmsCodeActivity
import java.io.File
import java.time.Duration

/**
 * The screens on a phone of 360 by 740 dp, drawn for real, reached by touch from the start: every control and
 * text on them has a size, lies on the screen, shows its text apart from its background, and a control gets the
 * touch at its middle. With -Dphone.shots=DIR each screen is also saved as a picture.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-mdpi")
class PhoneScreensTest {

    /**
     * Messages gathered by look for every screen; open also prints them when a screen fails to
     * start, and the test's last line requires the list to be empty.
     */
    private val faults = mutableListOf<String>()

    @After
    fun close() {
        // Ends the activities launched here and puts agreedPrivacyPolicy back to false, since the
        // run expects the consent dialog at its start.
        ConeTestEnv.closeAll()
        functionConfig.agreedPrivacyPolicy = false
    }

    /**
     * Moves the main looper on in 50 ms steps with a 10 ms real pause each, so work on other
     * threads can finish: run(300) is 6 steps, 300 ms of looper time and about 60 ms of real time,
     * and any value under 50 does nothing.
     */
    private fun run(ms: Long) = repeat((ms / 50).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }

    /**
     * Each poll first advances the main looper by 20 ms, so delayed posts come due while waiting.
     */
    private fun until(done: () -> Boolean) = ConeTestEnv.idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    }

    /** A finger down and up at the middle of [v], through its window, as a user taps. */
    private fun tap(v: View) {
        Thread.sleep(650) // the app drops taps closer than 600 ms
        // Location in the window plus half the size gives the centre in window coordinates: a 100
        // by 40 view at (20, 300) is tapped at (70, 320).
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val t = SystemClock.uptimeMillis()
        // Both events go to the root view, so the tap passes through the same hit testing a finger
        // does; the up event comes 50 ms after the down.
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Lets the click's handlers and any posted navigation run.
        run(300)
    }

    private fun shown(root: View, text: String): View {
        var v: View? = null
        // Waits until the text shows, since data from the server may arrive after the screen.
        until { v = ConeTestEnv.find(root, text); v != null }
        return v!!
    }

    /** The view that takes a touch at ([x], [y]) of [root]'s window, as ViewGroup hands touches on. */
    private fun target(v: View, x: Int, y: Int): View? {
        if (v.visibility != View.VISIBLE) return null
        // The global visible rect is the clipped part on screen, so a view cut off at the point
        // does not take it.
        val r = Rect().also { v.getGlobalVisibleRect(it) }
        if (!r.contains(x, y)) return null
        // Children are tried from last to first, as the last one drawn lies on top, and the
        // deepest hit wins.
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) target(v.getChildAt(i), x, y)?.let { return it }
        // A group whose children all miss the point takes it itself only when clickable; otherwise
        // null lets the caller try the next sibling.
        return v.takeIf { it.isClickable || it.hasOnClickListeners() }
    }

    /**
     * Any ancestor that is a list, a pager or scrollable either way excuses a view that is hidden
     * or off screen, since scrolling can bring it in.
     */
    private fun inScroller(v: View): Boolean = generateSequence(v.parent as? View) { it.parent as? View }
        .any { it is RecyclerView || it is ViewPager2 || it.canScrollVertically(1) || it.canScrollVertically(-1) || it.canScrollHorizontally(1) || it.canScrollHorizontally(-1) }

    /** Looks at [root] as a user sees it, noting each control or text that is 0 px, off the screen, covered or unseen. */
    private fun look(name: String, root: View) {
        // Lets layout and drawing settle before the bitmap is made.
        run(200)
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        System.getProperty("phone.shots")?.let { dir ->
            File(dir).mkdirs()
            File(dir, "$name.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // At mdpi one dp is one pixel, so the 360 by 740 dp screen is 360 by 740 px.
        val screen = Rect(0, 0, 360, 740)
        val rootAt = IntArray(2).also { root.getLocationOnScreen(it) }
        for (v in views(root).filter { it.isShown }) {
            // Controls are views with a click listener or focusable edit fields; anything else is
            // checked only if it shows text.
            val control = v.hasOnClickListeners() || (v is EditText && v.isFocusable)
            val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            if (!control && text == null) continue
            val what = "$name: ${v.javaClass.simpleName} ${idName(v)} ${text ?: ""}".trim()
            val seen = Rect()
            if (v.width == 0 || v.height == 0) { faults += "$what is 0 px (${v.width}x${v.height})"; continue }
            // getGlobalVisibleRect is false when no part shows; this counts as a fault only
            // outside scrollers, and the later checks are skipped either way.
            if (!v.getGlobalVisibleRect(seen)) { if (!inScroller(v)) faults += "$what is hidden by its parents"; continue }
            val on = Rect().also { r -> IntArray(2).also { v.getLocationOnScreen(it); r.set(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
            if (!screen.contains(on) && !inScroller(v)) faults += "$what lies off the screen at $on"
            if (control) {
                // Tapped at the centre of its visible part; the view counts as hit if the target
                // is the view or lies inside it, as a label lies within a row.
                val got = target(root, seen.centerX(), seen.centerY())
                if (got == null || (got !== v && !generateSequence(got.parent as? View) { it.parent as? View }.contains(v)))
                    faults += "$what gets no touch: ${got?.let { it.javaClass.simpleName + " " + idName(it) }} takes it"
            }
            if (text != null && v !is EditText) {
                // seen is moved into the root's coordinates and clipped to the bitmap, so every
                // sampled pixel lies inside it.
                val r = Rect(seen).apply { offset(-rootAt[0], -rootAt[1]); intersect(0, 0, shot.width, shot.height) }
                // the colour that most of the text's place shows is its background
                val back = (r.left until r.right step 2).flatMap { x -> (r.top until r.bottom step 2).map { y -> shot.getPixel(x, y) } }
                    .groupingBy { it }.eachCount().maxByOrNull { it.value }?.key ?: continue
                // The text colour's alpha is blended over the background first, so any text colour
                // at alpha 0 yields the background itself and a ratio of 1, under the 1.5 bar.
                if (contrast(over(v.currentTextColor, back), back) < 1.5) faults += "$what can't be read: its colour is near its background's"
            }
        }
    }

    /** [c] laid over [back], by its alpha. */
    private fun over(c: Int, back: Int): Int {
        // a runs from 0 to 1: at alpha 128 each channel is about half text colour and half
        // background, and the result is opaque.
        val a = Color.alpha(c) / 255f
        fun mix(f: (Int) -> Int) = (f(c) * a + f(back) * (1 - a)).toInt()
        return Color.rgb(mix(Color::red), mix(Color::green), mix(Color::blue))
    }

    /** The contrast ratio of two colours, as the web's accessibility guidelines reckon it. */
    private fun contrast(a: Int, b: Int): Double {
        // Channels are scaled to 0..1, linearised with the sRGB curve and weighted 0.2126, 0.7152
        // and 0.0722.
        fun lum(c: Int) = listOf(Color.red(c), Color.green(c), Color.blue(c)).map { it / 255.0 }
            .map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }
            .let { (r, g, bl) -> 0.2126 * r + 0.7152 * g + 0.0722 * bl }
        // The lighter luminance goes on top, so the ratio is at least 1; with 0.05 added to both,
        // white against black gives 1.05 / 0.05 = 21.
        val (hi, lo) = listOf(lum(a), lum(b)).sortedDescending()
        return (hi + 0.05) / (lo + 0.05)
    }

    /**
     * Views with no id, or an id that names no resource, print an empty name.
     */
    private fun idName(v: View) = if (v.id == View.NO_ID) "" else runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("")

    /** The dialogs showing over [a], its fragments' own included. */
    private fun dialogs(a: FragmentActivity): List<DialogFragment> {
        // Collects each fragment with all its child fragments, depth first, so dialogs shown by a
        // tab's fragment are found too.
        fun all(f: androidx.fragment.app.Fragment): List<androidx.fragment.app.Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        // Only dialogs on screen count; a dismissed dialog fragment that is still attached is
        // dropped.
        return a.supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }
    }

    /** The screen [from] started, which must be [cls], opened over it with the manifest's theme. */
    private fun <A : Activity> open(from: Activity, cls: Class<A>): A {
        // When no start arrives, the failure becomes an AssertionError listing the faults found so
        // far, so a run that stops early still shows them.
        val intent = runCatching { ConeTestEnv.next(from) }.getOrElse { throw AssertionError("no ${cls.simpleName} opened; seen:\n" + faults.joinToString("\n")) }
        // component!! requires an explicit intent naming the activity.
        assertEquals(cls.name, intent.component!!.className)
        return ConeTestEnv.launchOver(from, cls, intent, manifestTheme = true)
    }

    /** Opens the screen that the tap on [control] starts from [from], looks at it once it has run [ms], then goes back. */
    private fun <A : Activity> visit(name: String, from: Activity, control: View, cls: Class<A>, ms: Long) {
        tap(control)
        // open must follow tap, since it waits for the start the tap causes.
        val screen = open(from, cls)
        run(ms)
        look(name, screen.window.decorView)
        // back closes the screen and resumes from, so the next tap lands on it.
        ConeTestEnv.back(screen)
    }

    private fun home(a: Activity) = ActivityHomeBinding.bind(ConeTestEnv.root(a))

    @Test
    fun theScreensWithinThreeTouchesOfTheStartFitAPhoneAndTakeTheirTouches() {
        // Set up before MainActivity, since Android creates a manifest's providers before its
        // first activity.
        Robolectric.setupContentProvider(Ktx::class.java) // as Android, the manifest's provider first
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.POST_NOTIFICATIONS
        )
        val main = ConeTestEnv.launch(MainActivity::class.java, manifestTheme = true)
        run(300)
        // single() fails unless exactly one dialog is showing after the first 300 ms.
        val consent = dialogs(main).single().dialog!!.window!!.decorView
        look("1-consent", consent)
        tap(shown(consent, "同意"))
        shown(main.window.decorView, "广告") // the splash ad, for 3 s
        look("1-splash", main.window.decorView)
        // Longer than the splash's 3 s, so the home screen's start has been requested by now.
        run(3500)
        val home = open(main, HomeActivity::class.java)
        val window = home.window.decorView
        shown(window, "优选")
        run(2000)
        dialogs(home).forEach { look("2-home-${it.javaClass.simpleName}", it.dialog!!.window!!.decorView) }
        look("2-home-recommended", window)
        tap(shown(window, "热榜"))
        run(1500)
        look("2-home-hot", window)
        tap(shown(window, "剧单"))
        run(1500)
        look("2-home-menus", window)
        // Climbs from the title to the item that is a direct child of the list, the row that takes
        // the tap.
        val drama = generateSequence(shown(window, "逆风少年")) { it.parent as? View }.first { it.parent is RecyclerView }
        visit("2-pager", home, drama, VideoDetailListNewActivity::class.java, 2000)
        tap(home(home).tab2)
        shown(window, "都市")
        run(1000)
        look("3-theatre", window)
        // The search entry is the first shown TextBannerView, which has no fixed text to find it
        // by.
        visit("3-search", home, views(window).first { it is TextBannerView && it.isShown }, SearchActivity::class.java, 1500)
        tap(home(home).tab4)
        run(1000)
        look("4-mine", window)
        tap(shown(window, "登录"))
        // The login screen starts the SMS screen by itself, so two opens follow one tap.
        val login = open(home, LoginActivity::class.java)
        val sms = open(login, LoginYourSendSmsCodeActivity::class.java)
        run(500)
        look("5-login-sms", sms.window.decorView)
        tap(shown(sms.window.decorView, "我已发送"))
        // Waits for the sign-in through the server before leaving the two login screens.
        until { UserManager.userConfig.login }
        // Goes back newest first, so home resumes last, after login.
        ConeTestEnv.back(sms)
        run(500)
        ConeTestEnv.back(login)
        run(1500)
        look("6-mine-signed-in", window)
        // The settings icon has no text, so it is reached through the user fragment's binding.
        val settingIcon = FragmentUserBinding.bind(home.supportFragmentManager.fragments.single { it is UserFragment }.requireView()).settingIcon
        visit("6-settings", home, settingIcon, SettingsActivity::class.java, 500)
        tap(home(home).tab3)
        run(2000)
        dialogs(home).forEach { look("7-welfare-${it.javaClass.simpleName}", it.dialog!!.window!!.decorView) }
        look("7-welfare", window)
        tap(shown(window, "签到"))
        // Waits for the dialog the tap opens before looking at it.
        until { dialogs(home).any { it is SigninDialog } }
        look("7-signin", dialogs(home).single { it is SigninDialog }.dialog!!.window!!.decorView)
        // Comparing with an empty string puts every fault, one per line, into the failure message.
        assertEquals("", faults.joinToString("\n"))
    }
}

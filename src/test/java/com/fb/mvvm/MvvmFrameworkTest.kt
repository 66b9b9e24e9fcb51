/*
 * Exercises the MVVM base layer under Robolectric: the screen base classes, view-model launch with
 * its loading and error handling, passing objects and results between activities, and the activity
 * stack. init re-registers MvvmConfig before every test with a loading factory and an error
 * processor that only append to events and errors, so assertions read those lists. JUnit builds a
 * fresh test instance per test, so each test gets its own lists. Every activity is built through
 * start, which records its controller so stopAll can pause and stop it afterwards.
 */
package com.fb.mvvm

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import org.robolectric.RuntimeEnvironment
import com.fb.mvvm.ui.BaseActivity
import com.fb.mvvm.ui.ErrorInfoBean
import com.fb.mvvm.ui.ErrorProcessor
import com.fb.mvvm.ui.loading.Loading
import com.fb.mvvm.ui.loading.LoadingDialogFactory
import com.fb.mvvm.ui.util.ActivityUtil
import com.fb.mvvm.ui.util.extraKey
import com.fb.mvvm.ui.util.getExtra
import com.fb.mvvm.ui.util.startActivityForResultFromActivity
import com.fb.mvvm.ui.util.storePendingObject
import com.fb.mvvm.ui.viewModel.BaseViewModel
import com.fb.mvvm.ui.viewModel.ViewModelException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import vallelio.libs.base.BaseViewBindingActivity
import vallelio.libs.base.BaseViewBindingFragment
import vallelio.libs.jsbridge.databinding.JsbridgeActivityWebBinding
import vallelio.libs.jsbridge.databinding.JsbridgeFragmentWebBinding

@RunWith(RobolectricTestRunner::class)
class MvvmFrameworkTest {

    /** The smallest screens built on the framework, as the app's screens are. */
    class ScreenActivity : BaseViewBindingActivity<JsbridgeActivityWebBinding>() {
        /**
         * Records the order in which the lifecycle hooks ran, so a test can check that each ran
         * exactly once and that initView came before initData.
         */
        val calls = ArrayList<String>()
        /**
         * super runs first so the base class's own initView still happens before the hook is
         * recorded.
         */
        override fun initView() {
            super.initView()
            calls += "initView"
        }
        override fun initData() {
            calls += "initData"
        }
    }

    /**
     * The fragment counterpart of ScreenActivity; its initView records whether the binding root
     * still has no parent when the hook runs, so "initView:true" means the hook fires before the
     * view is attached to its container.
     */
    class ScreenFragment : BaseViewBindingFragment<JsbridgeFragmentWebBinding>() {
        val calls = ArrayList<String>()
        override fun initView() {
            calls += "initView:" + (binding.root.parent == null)
        }
        override fun initData() {
            calls += "initData"
        }
    }

    /**
     * An empty subclass that gives viewModelProvider a concrete class to build.
     */
    class ScreenViewModel(application: Application) : BaseViewModel(application)

    /** The app hands MvvmConfig its loading dialog and error processor; these record. */
    private val events = ArrayList<String>()
    /**
     * Every ErrorInfoBean handed to the error processor, in arrival order.
     */
    private val errors = ArrayList<ErrorInfoBean>()
    /**
     * Every controller built by start; stopAll pauses and stops whatever is still listed when the
     * test ends.
     */
    private val controllers = ArrayList<ActivityController<*>>()

    @Before
    fun init() {
        /**
         * Records "show" and "hide" in events instead of showing any UI.
         */
        val loading = object : Loading {
            override fun showLoading(message: String?) { events += "show" }
            override fun hideLoading() { events += "hide" }
        }
        /**
         * Registers the application, the loading factory, ScreenActivity as the main activity
         * class and the recording processor, all before each test.
         */
        MvvmConfig.init(
            RuntimeEnvironment.getApplication(),
            object : LoadingDialogFactory {
                // Hands back the same recording object for any FragmentManager.
                override fun create(fm: FragmentManager) = loading
            },
            ScreenActivity::class.java,
            object : ErrorProcessor {
                override fun process(errorInfoBean: ErrorInfoBean, activity: BaseActivity) {
                    errors += errorInfoBean
                }
            })
    }

    @After
    fun stopAll() {
        // Only controllers still listed are stopped; the stack test stops its own and clears the
        // list, so they are not driven through pause and stop a second time.
        controllers.forEach { it.pause().stop() }
    }

    /**
     * Builds the activity, sets an AppCompat theme, records the controller and then runs setup,
     * which takes it through create, start and resume.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): ActivityController<T> {
        val c = Robolectric.buildActivity(cls, intent)
        // The theme has to be set before setup, because the AppCompat layout is inflated during
        // onCreate.
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        controllers += c
        return c.setup()
    }

    @Test
    fun screensInflateInitOnceAndPadForSystemBars() {
        val controller = start(ScreenActivity::class.java)
        val activity = controller.get()
        val root = activity.findViewById<android.view.View>(android.R.id.content)
        // The first child of android.R.id.content is the view the base activity set as its
        // content, which is the binding root.
        val bindingRoot = (root as android.view.ViewGroup).getChildAt(0)
        // Dispatches system-bar insets of left 1, top 2, right 3 and bottom 4; the assertion
        // expects the base activity to copy them onto the binding root's padding one for one.
        ViewCompat.dispatchApplyWindowInsets(
            bindingRoot,
            WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 3, 4)).build()
        )
        assertEquals(listOf(1, 2, 3, 4), listOf(bindingRoot.paddingLeft, bindingRoot.paddingTop, bindingRoot.paddingRight, bindingRoot.paddingBottom))

        val fragment = ScreenFragment()
        // commitNow attaches the fragment synchronously inside the binding root, so its hooks have
        // run before the assertions below.
        activity.supportFragmentManager.beginTransaction().add(bindingRoot.id, fragment).commitNow()
        // Pausing and resuming, then reporting the fragment as shown again, gives both screens a
        // second chance to re-run their init; the one-entry lists below prove that init runs once
        // per instance.
        controller.pause().resume()
        fragment.onHiddenChanged(false)
        assertEquals(listOf("initView", "initData"), activity.calls)
        assertEquals(listOf("initView:true", "initData"), fragment.calls)
        // rootView must be the very view the fragment created.
        assertSame(fragment.view, fragment.rootView)
    }

    @Test
    fun launchShowsAndHidesLoadingAndErrorsReachTheProcessor() {
        val activity = start(ScreenActivity::class.java).get()
        val viewModel = activity.viewModelProvider[ScreenViewModel::class.java]
        // The view model's loading has to be the activity's loadingViewModel instance, since that
        // is the route by which launch reaches the factory's dialog.
        assertSame(activity.loadingViewModel, viewModel.loading)

        // The block throws, yet the expected order is show, run, hide, so the loading is hidden on
        // failure too; the exception's ErrorInfoBean then goes to the processor.
        viewModel.launch(showLoading = true) {
            events += "run"
            // As the assertions show, the first argument is the message and the second is the
            // code.
            throw ViewModelException(ErrorInfoBean("expired", "401"))
        }
        // Runs the main-looper work that launch posted: the loading calls and the error delivery.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("show", "run", "hide"), events)
        assertEquals("401", errors.single().code)
        assertEquals("expired", errors.single().message)
    }

    @Test
    fun startedActivityGetsTheObjectAndTheCallbackTheResult() {
        val activity = start(ScreenActivity::class.java).get()
        val payload = Any()
        var result: String? = null
        // Starts ScreenActivity for a result, carrying payload; the lambda receives the result
        // typed as String.
        activity.startActivityForResultFromActivity<String>(ScreenActivity::class.java, payload) { result = it }

        // The shadow records the intent rather than starting anything, and the next line builds
        // the target screen from that intent.
        val started = shadowOf(activity).nextStartedActivityForResult
        val targetScreen = start(ScreenActivity::class.java, started.intent)
        // getExtra resolves the very same instance that was passed in, not a copy: the intent
        // holds a key into a store of pending objects.
        assertSame(payload, targetScreen.get().getExtra<Any>())

        // The result data uses the same mechanism as the payload: the key that storePendingObject
        // returns for "done", stored under extraKey.
        val data = Intent().putExtra(extraKey, storePendingObject("done"))
        // Delivering RESULT_OK with that data makes the callback receive the stored object.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
        assertEquals("done", result)
        // a configuration change recreates the started screen, which still gets the object
        assertSame(payload, targetScreen.recreate().get().getExtra<Any>())
    }

    @Test
    fun activityStackTracksTopForegroundAndFinishAll() {
        val first = start(ScreenActivity::class.java)
        val second = start(ScreenActivity::class.java)
        // The most recently started activity is the top of the stack.
        assertSame(second.get(), ActivityUtil.getTopActivity())
        // The app counts as foreground while any of its activities is started.
        assertTrue(ActivityUtil.isForegroundState)

        first.pause().stop()
        second.pause().stop()
        // Both controllers are already stopped, so clearing the list keeps stopAll from stopping
        // them again.
        controllers.clear()
        assertFalse(ActivityUtil.isForegroundState)

        // Every activity on the stack is finished, and afterwards getTopActivity reports none.
        ActivityUtil.finishAllActivities()
        assertTrue(first.get().isFinishing && second.get().isFinishing)
        assertSame(null, ActivityUtil.getTopActivity())
    }
}

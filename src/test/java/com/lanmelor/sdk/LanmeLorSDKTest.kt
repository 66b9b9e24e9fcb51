/*
 * Exercises LanmeLorSDK's reward video, template and banner entry points under Robolectric. Every
 * listener callback is logged as a short string into one list, and each test compares that list
 * after draining the main looper. setUp initialises the SDK with a fresh activity and seeds
 * YdConfig.ECPM for reward-1 before each test. Each test calls the SDK, idles the looper so posted
 * callbacks run, then asserts the exact order of events. The recorder also keeps the last video
 * handle or view it was given, so a later step can act on it.
 */
package com.lanmelor.sdk

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.lanmelor.interfaces.OnBannerAdListener
import com.lanmelor.interfaces.OnNativeExpressAdListener
import com.lanmelor.interfaces.OnRewardVideoListener
import com.yd.saas.ydsdk.manager.YdConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanmeLorSDKTest {

    /**
     * JUnit builds a new test object for each test method, so this list starts empty in each test.
     * Tests that make a second call clear it before that call.
     */
    private val events = ArrayList<String>()
    private lateinit var activity: Activity

    /** Records what LanmeLorSDK's listeners hear. */
    private inner class Recorder : OnRewardVideoListener, OnNativeExpressAdListener, OnBannerAdListener {
        /**
         * Kept from the reward onLoad so the test can later call show on it and read isAdReady.
         */
        var video: OnRewardVideoListener.MgRewardVideo? = null
        var view: View? = null
        /**
         * Turns the Boolean from add into Unit, so each override can be a single expression.
         */
        private fun add(e: String) = events.add(e).let { }
        override fun onLoad(mgRewardVideo: OnRewardVideoListener.MgRewardVideo) =
            add("load ${mgRewardVideo.ecpm}").also { video = mgRewardVideo }
        override fun onLoad(mgNativeExpressAd: OnNativeExpressAdListener.MgNativeExpressAd) = add("load")
        override fun onShow() = add("show")
        override fun onClick() = add("click")
        override fun onPlayFinished() = add("finished")
        override fun onVideoCheckReward(data: String) = add("check")
        override fun onClose() = add("close")
        override fun onError(msg: String) = add("error")
        override fun onReward(amount: Int) = add("reward $amount")
        override fun onLeftApplication() = add("left")
        override fun onRenderFail() = add("render fail")
        override fun onRenderSuccess(view: View) = add("render").also { this.view = view }
        override fun onReceived(view: View) = add("received").also { this.view = view }
    }

    /**
     * Runs everything already due on the main looper without advancing its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The SDK is a singleton, so this init runs again on the same instance before every test.
        LanmeLorSDK.getInstance().init(activity, "media-1")
        // The reward test expects exactly this value back as the loaded video's ecpm.
        YdConfig.ECPM["reward-1"] = 30
    }

    @Test
    fun rewardVideoLoadsThenShowsRewardsAndCloses() {
        val recorder = Recorder()
        LanmeLorSDK.getInstance().lanmelorRewardVideo(activity, "reward-1", "user-1", "task-1", recorder)
        idle()
        assertEquals(listOf("load 30"), events)

        // show needs the handle from onLoad; the !! throws and fails the test if onLoad never ran.
        recorder.video!!.show(activity)
        idle()
        assertEquals(listOf("load 30", "show", "finished", "reward 1", "close"), events)
        // After the close, the same handle reports not ready.
        assertEquals(false, recorder.video!!.isAdReady)
    }

    @Test
    fun templateRendersIntoTheContainerOrReportsNoFill() {
        val container = FrameLayout(activity)
        val recorder = Recorder()
        LanmeLorSDK.getInstance().onTemplate(activity, "tpl-1", container, 360, 640, recorder)
        idle()
        // A successful template gives load, then render, then show, in that order.
        assertEquals(listOf("load", "render", "show"), events)
        // The view passed to onRenderSuccess is the container's first child.
        assertSame(container.getChildAt(0), recorder.view)

        events.clear()
        // With zero width and height, the only event is an error: no load and no render.
        LanmeLorSDK.getInstance().onTemplate(activity, "tpl-1", FrameLayout(activity), 0, 0, recorder)
        idle()
        assertEquals(listOf("error"), events)
    }

    @Test
    fun bannerIsReceivedOnBuildAndNotAfterDestroy() {
        val recorder = Recorder()
        // Constructing MgBanner alone starts the load; no separate load call is made.
        MgBanner(activity, "banner-1", 360, 56, recorder)
        idle()
        assertEquals(listOf("received", "show"), events)

        events.clear()
        // The banner is destroyed right after construction, before the looper runs, and then
        // neither received nor show arrives.
        MgBanner(activity, "banner-1", 360, 56, recorder).onBannerDestory()
        idle()
        assertEquals(emptyList<String>(), events)
    }
}

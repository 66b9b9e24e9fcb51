/*
 * Checks the mediation splash adapters and the ManGoMobi facade under Robolectric, against the
 * WindMill and AnyThink APIs. Every callback is logged as a string into one list, which each test
 * compares in order. setUp gives the activity a FrameLayout content view, initialises ManGoMobi
 * and seeds LanmeLorNative.ECPM with 12 for code-1. It also registers two WindMill placements:
 * splash-1, routed to MGSplashAdapter with placementId code-1, and ad-1, with a price string and
 * no adapter class. Tests load, drain the main looper, show, and drain again. Passing a
 * millisecond count to idle advances the clock so that later callbacks, such as a splash close,
 * become due.
 */
package com.pelmebex.bidding

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdListener
import com.calbelor.adapter.MgSplashAdapter
import com.lanmelor.main.LanmeLorNative
import com.pelmebex.bidding.adapter.MGSplashAdapter
import com.pelmebex.bidding.listener.OnBannerAdListener
import com.pelmebex.bidding.listener.OnDrawVideoListener
import com.pelmebex.bidding.listener.OnInterstitialAdListener
import com.pelmebex.bidding.listener.OnNativeExpressAdListener
import com.pelmebex.bidding.listener.OnRewardVideoListener
import com.pelmebex.bidding.listener.OnSplashAdListener
import com.windmill.sdk.WindMillAd
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.splash.IWMSplashEyeAd
import com.windmill.sdk.splash.WMSplashAd
import com.windmill.sdk.splash.WMSplashAdListener
import com.windmill.sdk.splash.WMSplashAdRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdAdaptersTest {

    /**
     * Shared by every recorder and anonymous listener in a test, so interleaved callbacks from
     * several ads land in one ordered list.
     */
    private val events = ArrayList<String>()
    private lateinit var activity: Activity
    /**
     * Set as the activity's content view; splashes are shown into it, and banner, native and draw
     * views are attached to it.
     */
    private lateinit var container: FrameLayout

    /** Records what each of ManGoMobi's listeners hears. */
    private inner class Recorder : OnSplashAdListener, OnInterstitialAdListener, OnRewardVideoListener,
        OnBannerAdListener, OnNativeExpressAdListener, OnDrawVideoListener {
        /**
         * Holds the latest view from onViewCreated or a render success, so the test can attach it
         * or count its children.
         */
        var view: View? = null
        private fun add(e: String) = events.add(e).let { }
        override fun onLoad() = add("load")
        override fun onError(msg: String) = add("error $msg")
        override fun onShow() = add("show")
        override fun onClose() = add("close")
        override fun onClick() = add("click")
        override fun onPlayFinished() = add("finished")
        override fun onReward(reward: Int) = add("reward $reward")
        override fun onViewCreated(view: View) = add("view").also { this.view = view }
        override fun onShow(view: View) = add("show")
        override fun onClick(view: View) = add("click")
        override fun onClose(view: View) = add("close")
        override fun onRenderSuccess(view: View) = add("render").also { this.view = view }
        override fun onRenderFail() = add("render fail")
        override fun onADRenderSuccess(view: View) = add("render").also { this.view = view }
        override fun onADError() = add("error")
        override fun onADExposed() = add("exposed")
        override fun onADClicked() = add("click")
        override fun onVideoError(msg: String) = add("video error")
        override fun onVideoLoad() = add("video load")
        override fun onVideoStart() = add("video start")
        override fun onVideoPause() = add("video pause")
        override fun onVideoResume() = add("video resume")
    }

    /**
     * Advances the looper clock by millis and runs what becomes due; with the default 0 it only
     * runs what is already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        container = FrameLayout(activity)
        activity.setContentView(container)
        ManGoMobi.getInstance().init(activity, "app-1", true)
        // splash-1 points at code-1, so this 12 is what the splash test reads back as the shown
        // ad's eCPM.
        LanmeLorNative.ECPM["code-1"] = 12
        WindMillAd.setPlacement("splash-1", null, MGSplashAdapter::class.java.name, mapOf("placementId" to "code-1"))
        // ad-1 is the placement the ManGoMobi tests use for every ad kind except the splash.
        WindMillAd.setPlacement("ad-1", "12", null, null)
    }

    /**
     * Builds a WindMill splash for one placement; the present event carries the eCPM from AdInfo,
     * so the adapter's bid can be checked.
     */
    private fun windMillSplash(placementId: String) = WMSplashAd(activity, WMSplashAdRequest(placementId, null, null), object : WMSplashAdListener {
        override fun onSplashAdSuccessLoad(placementId: String) = events.add("load").let { }
        override fun onSplashAdFailToLoad(error: WindMillError, placementId: String) = events.add("error ${error.message}").let { }
        override fun onSplashAdSuccessPresent(info: AdInfo) = events.add("show ${info.geteCPM()}").let { }
        override fun onSplashClosed(info: AdInfo, splashEyeAd: IWMSplashEyeAd?) = events.add("close").let { }
        override fun onSplashAdClicked(info: AdInfo) = events.add("click").let { }
    })

    @Test
    fun windMillSplashAdapterBidsItsEcpmAndShowsItsSplash() {
        val splash = windMillSplash("splash-1")
        // Loads without showing, so the show into the container happens as a separate step below.
        splash.loadAdOnly()
        idle()
        splash.showAd(container)
        idle()
        // "show 12" is code-1's seeded ECPM reported back through AdInfo after the adapter's load.
        assertEquals(listOf("load", "show 12"), events)
        assertEquals(1, container.childCount)
        // Only after the clock is advanced by 5000 ms does the last event become the close.
        idle(5000)
        assertEquals("close", events.last())
    }

    @Test
    fun windMillSplashAdapterFailsWithoutACodeIdOrAnAd() {
        // One placement has no placementId in its parameters, and the other names a code never
        // seeded in LanmeLorNative.ECPM.
        WindMillAd.setPlacement("splash-2", null, MGSplashAdapter::class.java.name, mapOf())
        WindMillAd.setPlacement("splash-3", null, MGSplashAdapter::class.java.name, mapOf("placementId" to "code-none"))
        windMillSplash("splash-2").loadAdOnly()
        windMillSplash("splash-3").loadAdOnly()
        idle()
        // Both failures surface at load time, in the order the two loads were issued.
        assertEquals(listOf("error codeId is null", "error no ad for code-none"), events)
    }

    @Test
    fun anyThinkSplashAdapterInitsTheSdkBidsItsEcpmAndShowsItsSplash() {
        // at-1 names code-2, so this 30 is what its load reports as the price.
        LanmeLorNative.ECPM["code-2"] = 30
        ATSplashAd.setPlacement("at-1", MgSplashAdapter::class.java.name, mapOf("appId" to "app-2", "codeId" to "code-2"))
        ATSplashAd.setPlacement("at-2", MgSplashAdapter::class.java.name, mapOf("appId" to "app-2", "codeId" to "code-none"))
        val listener = object : ATSplashAdListener {
            override fun onAdLoaded(price: Double) = events.add("load $price").let { }
            override fun onNoAdError(msg: String) = events.add("error $msg").let { }
            override fun onAdShow() = events.add("show").let { }
            override fun onAdClick() = events.add("click").let { }
            override fun onAdDismiss() = events.add("dismiss").let { }
        }
        val splash = ATSplashAd(activity, "at-1", listener)
        splash.loadAd()
        // Both loads share one listener and are drained together, so at-2's error falls between
        // at-1's load and its show.
        ATSplashAd(activity, "at-2", listener).loadAd()
        idle()
        splash.show(activity, container)
        idle()
        idle(5000)
        // The seeded 30 comes back as a Double price, so it appears as "30.0".
        assertEquals(listOf("load 30.0", "error no ad for code-none", "show", "dismiss"), events)
        assertEquals(1, container.childCount)
    }

    @Test
    fun manGoMobiDeliversEachAdKindThroughWindMill() {
        val mobi = ManGoMobi.getInstance()
        val recorder = Recorder()
        // setUp has already run init, so the facade reports itself initialised here.
        assertTrue(mobi.isInit)
        mobi.splashAd(activity, container, "splash-1", recorder)
        idle()
        // The first idle delivers load and show; the second advances 5000 ms, and the close is
        // then recorded.
        idle(5000)
        assertEquals(listOf("load", "show", "close"), events)
        events.clear()
        mobi.interstitialAd(activity, "ad-1", recorder)
        idle()
        assertEquals(listOf("load", "show", "finished", "close"), events)
        events.clear()
        mobi.rewardVideo(activity, "ad-1", recorder)
        idle()
        // The ad-1 reward video reports its reward before finished and close.
        assertEquals(listOf("load", "show", "reward 12", "finished", "close"), events)
        events.clear()
        mobi.bannerAd(activity, "ad-1", recorder)
        idle()
        // The banner hands over its view before load, and that view holds exactly one child.
        assertEquals(listOf("view", "load", "show"), events)
        assertEquals(1, (recorder.view as FrameLayout).childCount)
        events.clear()
        mobi.nativeExpressAd(activity, "ad-1", 300, 200, 1, recorder)
        idle()
        // The delivered view is attached to the on-screen container, and the looper is drained
        // again before the events are checked.
        container.addView(recorder.view)
        idle()
        assertEquals(listOf("load", "render", "show"), events)
        events.clear()
        mobi.nativeDrawVideo(activity, "ad-1", recorder)
        idle()
        container.addView(recorder.view)
        idle()
        // Draw video reports render first, then its video load, exposure and video start.
        assertEquals(listOf("render", "video load", "exposed", "video start"), events)
    }

    @Test
    fun manGoMobiReportsNoFillAndAFailedRewardDoesNotBlockTheNext() {
        val mobi = ManGoMobi.getInstance()
        val recorder = Recorder()
        // "none" is not a registered placement, so this request ends in the error asserted below.
        mobi.rewardVideo(activity, "none", recorder)
        idle()
        mobi.rewardVideo(activity, "ad-1", recorder)
        idle()
        // After the failed request, the next reward on ad-1 still runs its full sequence.
        assertEquals(listOf("error no fill", "load", "show", "reward 12", "finished", "close"), events)
        // The video's placeholder is gone with it.
        assertEquals(1, activity.findViewById<FrameLayout>(android.R.id.content)!!.childCount)
    }
}

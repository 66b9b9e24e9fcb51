/*
 * Runs BCVideoSDK's rewarded-ad flows under Robolectric against the SdkTestEnv backend, and logs
 * every listener callback into events so each test can compare the exact order. setUp snapshots
 * the served config as text, adds two ad mediums and fixes the eCPM each stubbed ad SDK reports.
 * tearDown restores both the snapshot and the strategy, because the catalogue and
 * BCVideoSDK.instance outlive a single test. Each test picks its platforms through
 * motivation_ad_type, starts a user of its own and sets a strategy. It then either calls
 * startReward, which pumps the main looper until an expected event appears, or drives the
 * VideoAdvMaskFragment, payment or recommend-feed screens.
 */
package com.ex.videosdk

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.ex.videosdk.SdkTestEnv.call
import com.ex.videosdk.SdkTestEnv.idleUntil
import com.ex.videosdk.SdkTestEnv.server
import com.ex.videosdk.SdkTestEnv.start
import com.ex.videosdk.base.appViewModel
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.bean.order.PaymentGoodsBean
import com.ex.videosdk.ext.view.lastClickTime
import com.ex.videosdk.service.Error
import com.ex.videosdk.service.listener.open.OnRewardVideoAdvListener
import com.ex.videosdk.ui.fragment.AdvFragment
import com.ex.videosdk.ui.fragment.VideoAdvMaskFragment
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.util.security.PermissionUtils
import com.google.gson.JsonParser
import com.kwad.sdk.api.KsAdSDK
import com.qq.e.comm.managers.GDTAdSdk
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The SDK's ad strategies and the host's own reward ad, as BCVideoSDK starts them. */
@RunWith(RobolectricTestRunner::class)
class SdkAdsTest {
    /**
     * A getter, so each access reads the current "config" object from server.catalogue; after
     * tearDown swaps the object in, later reads see the new one rather than a stale reference.
     */
    private val config get() = server.catalogue.getAsJsonObject("config")
    /**
     * The snapshot is kept as text, so the add calls the tests make on the live JsonObject cannot
     * change it.
     */
    private lateinit var saved: String
    /**
     * Callback tags in arrival order. JUnit 4 builds a new test instance per test method, so each
     * test starts with an empty list.
     */
    private val events = ArrayList<String>()

    /**
     * Each callback appends one tag. Exposure and close carry the ecpm, so "exposure 50" shows
     * which platform's ad won. Unlock prints its list with List.toString, as in "unlock [6, 7]".
     */
    private val listener = object : OnRewardVideoAdvListener {
        override fun onShow() = add("show")
        override fun onExposure(ecpm: Int) = add("exposure $ecpm")
        override fun onReward(extra: Map<String, Any>, ecpm: Int) = add("reward")
        override fun onClose(ecpm: Int) = add("close $ecpm")
        override fun onUnlock(episodes: List<String>) = add("unlock $episodes")
        override fun onError(error: Error) = add("error")
        // ArrayList.add returns Boolean; the empty let turns that into Unit so the
        // expression-bodied overrides match the listener's Unit returns.
        private fun add(e: String) = events.add(e).let { }
    }

    @Before
    fun setUp() {
        // Taken before the mediums are added, so restoring it in tearDown drops them and any
        // motivation_ad_type a test sets.
        saved = config.toString()
        // GDT (1) and Kuaishou (5) are the platforms; TradPlus (7) has no placement
        config.add("mediums", JsonParser.parseString(
            """[{"medium_id": "m-gdt", "motivation_placement_id": "gdt-reward", "ad_platform": 1},
                {"medium_id": "m-ks", "motivation_placement_id": "5001", "ad_platform": 5}]"""))
        // The stubbed SDKs report these bids: 30 for GDT's placement and 50 for Kuaishou's, keyed
        // by Long 5001L to match the medium's "5001".
        GDTAdSdk.ECPM["gdt-reward"] = 30
        KsAdSDK.ECPM[5001L] = 50
        // LOSS_NOTICES lives on the SDK class rather than the test, so it is emptied here to keep
        // an earlier test's notices out of the bid assertion.
        GDTAdSdk.LOSS_NOTICES.clear()
    }

    @After
    fun tearDown() {
        server.catalogue.add("config", JsonParser.parseString(saved))
        // BCVideoSDK.instance is shared across tests, so the loop test's strategy 2 is put back to
        // 1 here.
        BCVideoSDK.instance.setAdvStrategy(1)
    }

    /**
     * Reads the text from the tvCommonToast view inside the latest toast's custom layout. Returns
     * null when no toast was shown or its view lacks that field.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvCommonToast)?.text?.toString()

    /**
     * The heard parameter lets a test wrap listener while the events still land in the shared
     * list.
     */
    private fun startReward(host: Activity, until: String, heard: OnRewardVideoAdvListener = listener) {
        // startRewardVideo must accept the request for video 101. The loop then advances the main
        // looper 100 ms per pass until an event starting with until appears. An
        // IllegalStateException from idleUntil is rethrown as an AssertionError carrying the
        // events so far, so a failure shows how far the flow got.
        assertTrue(BCVideoSDK.instance.startRewardVideo(host, 101, "", heard))
        // the clock moves on, for the unlock check's retries 500 ms apart, before it gives up
        try { idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); events.any { it.startsWith(until) } } } catch (e: IllegalStateException) { throw AssertionError(events.toString()) }
    }

    @Test
    fun bidShowsTheHighestEcpmThroughShowRewardAndCloseAndTellsTheLoserItsPriceWasLow() {
        // Both platforms 1 and 5 have placements, so strategy 1 asks each for a bid.
        config.add("motivation_ad_type", JsonParser.parseString("[1, 5]"))
        // Each test passes start a user id of its own, so unlock and favourite state on the
        // backend do not carry over between tests.
        start("u-bid")
        BCVideoSDK.instance.setAdvStrategy(1)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Waits until the unlock event, which comes last after the close.
        startReward(host, "unlock")
        // Kuaishou's 50 wins
        assertEquals(listOf("show", "exposure 50", "reward", "close 50", "unlock [6, 7]"), events)
        // GDT lost on price (reason 0x08, GDT's lossReason 1) to another network
        assertEquals(listOf(mapOf("lossReason" to 1, "adnId" to 2)), GDTAdSdk.LOSS_NOTICES)
    }

    @Test
    fun loopMovesToTheNextPlatformAfterAnError() {
        // Platform 7 has no medium in the config, so the first start fails before any ad shows.
        config.add("motivation_ad_type", JsonParser.parseString("[7, 1]"))
        start("u-loop")
        // Strategy 2 goes through motivation_ad_type one platform per start instead of bidding.
        BCVideoSDK.instance.setAdvStrategy(2)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Only the error is expected, with no show or exposure before it.
        startReward(host, "error")
        assertEquals(listOf("error"), events)
        // the next start goes on to GDT, at its own price
        startReward(host, "unlock")
        // GDT's ad reports its configured 30 on both exposure and close, and the events of both
        // starts accumulate in one list.
        assertEquals(listOf("error", "show", "exposure 30", "reward", "close 30", "unlock [6, 7]"), events)
        // Only one platform was asked on each start, so there is no losing bid to notify.
        assertTrue(GDTAdSdk.LOSS_NOTICES.isEmpty())
    }

    @Test
    fun aFailedUnlockCheckAfterTheRewardIsToldToTheListener() {
        // GDT alone, so its 30 is the ecpm seen.
        config.add("motivation_ad_type", JsonParser.parseString("[1]"))
        start("u-check-fail")
        BCVideoSDK.instance.setAdvStrategy(1)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // the host logs its user out while the ad plays, so the server refuses the unlock check
        startReward(host, "error", object : OnRewardVideoAdvListener by listener {
            // Delegation by listener forwards every other callback unchanged. This override logs
            // out first and then records "reward", so the unlock check that follows runs without a
            // session.
            override fun onReward(extra: Map<String, Any>, ecpm: Int) = BCVideoSDK.instance.logout().also { listener.onReward(extra, ecpm) }
        })
        // The close still arrives with 30; error replaces the unlock as the last event.
        assertEquals(listOf("show", "exposure 30", "reward", "close 30", "error"), events)
    }

    /** Episode 6 of 归途, locked, in the mask the episode pager puts over it, logged in with the SDK config. */
    private fun mask(user: String, heard: MutableList<String>): VideoAdvMaskFragment {
        start(user)
        // getOrThrow fails the test at once if the token check does not succeed.
        call<String> { PermissionUtils.checkToken(it) }.getOrThrow()
        // The mask reads its ad config from appViewModel.config, so the SDK config is loaded into
        // it the way the app would load it.
        appViewModel.config.value = call { BCVideoSDKApi.instance.getSDKConfig(it) }.getOrThrow()
        // A FragmentActivity is needed for supportFragmentManager and for a ViewModelProvider
        // store the mask can share.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the pager's view model, which the mask shares, counts the locked episodes as the pager does
        val pager = ViewModelProvider(host)[HomeVideoViewModel::class.java]
        pager.getVideoDetailList(true, 101)
        // getVideoDetailList answers asynchronously; its LiveData is null until the list arrives.
        idleUntil { pager.liveDataVideoDetailList.value != null }
        // videoNoAdvList is what getVideoNoList numbers, so it must be filled before that call.
        pager.videoNoAdvList.addAll(pager.liveDataVideoDetailList.value!!.listData)
        pager.getVideoNoList()
        // is_lock, is_iaa and is_iap are all 1, so both the ad route and the payment route are
        // open for episode 6.
        val mask = VideoAdvMaskFragment.newInstance(
            VideoDetailBean(video_id = 101, video_title = "归途", episode_no = "6", is_lock = 1, is_iaa = 1, is_iap = 1))
        // Each mask callback becomes one tag in heard; onBack records nothing.
        mask.setListener(object : VideoAdvMaskFragment.VideoAdvMaskListener {
            override fun onADCloseSuccess() = heard.add("play").let { }
            override fun onBack() = Unit
            override fun onPaymentSuccess() = heard.add("paid").let { }
            override fun onRewardSuccess() = heard.add("rewarded").let { }
        })
        // commitNow attaches the mask synchronously, so its view exists before the test calls
        // show.
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, mask).commitNow()
        return mask
    }

    @Test
    fun aLockedEpisodeUnlocksByTheRewardAdOnceTheServersTaskIsChecked() {
        config.add("motivation_ad_type", JsonParser.parseString("[1]"))
        val heard = ArrayList<String>()
        val mask = mask("u-mask-ad", heard)
        // the pager's "unlock by ad" button
        mask.show(VideoAdvMaskFragment.OPERATION_STATE_CLICK_PLAY_INCENTIVE_ADV)
        // "play" is the last callback, so waiting for it covers the reward too.
        idleUntil { "play" in heard }
        assertEquals(listOf("rewarded", "play"), heard)
        // The reward also unlocks episode 7 in the app's local record, alongside the locked
        // episode 6.
        assertTrue(appViewModel.checkEpisodeLocalIsUnLock(0, 101, "7"))
        val unlocked = call { BCVideoSDKApi.instance.getVideoUnlockList(1, it) }.getOrThrow().list
        // The server's page-1 unlock list holds one entry for video 101, with 7 as its highest
        // unlocked episode.
        assertEquals(listOf("7"), unlocked.map { it.max_unlock_episode_no })
    }

    @Test
    fun aFailedAdLoadToldInTheMaskLeavesTheEpisodeLockedAndFreesTheNextStart() {
        // TradPlus (7) has no reward placement in the server's config
        config.add("motivation_ad_type", JsonParser.parseString("[7]"))
        val heard = ArrayList<String>()
        val mask = mask("u-mask-fail", heard)
        // Cleared so toast() can only see a toast raised by this show.
        ShadowToast.reset()
        mask.show(VideoAdvMaskFragment.OPERATION_STATE_CLICK_PLAY_INCENTIVE_ADV)
        idleUntil { toast() != null }
        // toast() is passed as the failure message, so a mismatch prints the text actually shown.
        assertTrue(toast(), toast()!!.startsWith(mask.getString(R.string.motivational_videos_initialization_exception)))
        // nothing unlocked: the mask stays
        assertEquals(emptyList<String>(), heard)
        // layoutContent still visible means the mask still covers the episode.
        assertEquals(View.VISIBLE, mask.viewBinding.layoutContent.visibility)

        // with GDT's placement served, the mask's unlock button starts again at once
        config.add("motivation_ad_type", JsonParser.parseString("[1]"))
        // appViewModel.config is reloaded so the mask sees platform 1 without being rebuilt.
        appViewModel.config.value = call { BCVideoSDKApi.instance.getSDKConfig(it) }.getOrThrow()
        // Zeroing lastClickTime clears the shared click debounce, so performClick is not dropped
        // as a repeat.
        lastClickTime = 0
        mask.viewBinding.btnAuto.performClick()
        idleUntil { "play" in heard }
        // Only the second attempt's callbacks appear, since the failed one recorded nothing.
        assertEquals(listOf("rewarded", "play"), heard)
    }

    @Test
    fun aLockedEpisodeUnlocksByPaymentThroughTheHostsListenerOnlyOnceTheOrderIsPaid() {
        val orders = ArrayList<String>()
        // The host side only records the order code it is handed and never pays; the test decides
        // when the server marks it paid.
        BCVideoSDK.instance.setPaymentCallback(object : BCVideoSDK.PaymentListener {
            override fun doPayment(orderCode: String, payment: PaymentGoodsBean, activity: Activity) = orders.add(orderCode).let { }
        })
        val heard = ArrayList<String>()
        val mask = mask("u-mask-pay", heard)
        // the pager's "unlock by payment" button, then the 10-episode pack in the goods dialog
        mask.show(VideoAdvMaskFragment.OPERATION_STATE_CLICK_PAYMENT)
        val goods = mask.getAdapterPayGoods()
        idleUntil { goods.items.isNotEmpty() }
        // Position 1 in the goods adapter is the 10-episode pack.
        goods.getOnItemClickListener()!!.onClick(goods, mask.requireView(), 1)
        // doPayment runs only after the SDK has created the order, so the code list fills then.
        idleUntil { orders.isNotEmpty() }

        // the host says it paid, but the server has no payment yet
        BCVideoSDK.instance.paymentSuccessVerify(orders[0])
        // The unpaid toast is the only sign of the refused check; heard must stay empty.
        idleUntil { toast() == mask.getString(R.string.order_unpaid) }
        assertEquals(emptyList<String>(), heard)
        assertEquals(View.VISIBLE, mask.viewBinding.layoutContent.visibility)

        // markPaid makes the backend report the order as paid on the next verify.
        server.sdk.markPaid(orders[0])
        BCVideoSDK.instance.paymentSuccessVerify(orders[0])
        idleUntil { "paid" in heard }
        // The pack starts at the locked episode, so 10 episodes run from 6 to 6 + 10 − 1 = 15;
        // both ends must be unlocked locally.
        assertEquals(listOf("6", "15"), listOf("6", "15").filter { appViewModel.checkEpisodeLocalIsUnLock(0, 101, it) })
    }

    @Test
    fun theRecommendFeedsNativeAdPageShowsTheAdAndReportsItsExposure() {
        config.add("motivation_ad_type", JsonParser.parseString("[1]"))
        // mediums[0] is the GDT medium set in setUp, so its native placement gets this id.
        config.getAsJsonArray("mediums")[0].asJsonObject.addProperty("recommend_placement_id", "gdt-native")
        // an ad page after every video: the feed's two videos come as 101, ad, 102
        config.addProperty("recommend_ad_gap", 1)
        start("u-feed")
        call<String> { PermissionUtils.checkToken(it) }.getOrThrow()
        appViewModel.config.value = call { BCVideoSDKApi.instance.getSDKConfig(it) }.getOrThrow()
        // the feed in a new host, its ad page shown: the ad is built for that host
        fun adPageIn(host: FragmentActivity): AdvFragment {
            // Cleared on every call so each host's check sees only its own exposure.
            server.sdk.exposures.clear()
            // A new feed fragment per call, so the second host does not reuse pages built for the
            // first.
            val feed = BCVideoSDK.instance.getRecommendFragment()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, feed).commitNow()
            val pager = feed.viewBinding.vpRecommend
            // Two videos with an ad page between them makes three pages.
            idleUntil { pager.adapter!!.itemCount == 3 }
            // paging on to the ad page also asks for the feed's next (empty) page
            pager.setCurrentItem(1, false)
            // The exposure is reported once the ad page shows, so waiting for it also waits for
            // the ad view.
            idleUntil { server.sdk.exposures.isNotEmpty() }
            val page = feed.childFragmentManager.fragments.filterIsInstance<AdvFragment>().single()
            // Exactly one ad view is placed in the page's container.
            assertEquals(1, page.viewBinding.layoutAdv.childCount)
            // The ad view is built with this host as its context, not an earlier, destroyed one.
            assertEquals(host, page.viewBinding.layoutAdv.getChildAt(0).context)
            // The empty next page adds nothing, so the count stays at three.
            assertEquals(3, pager.adapter!!.itemCount)
            return page
        }
        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        adPageIn(first.get())
        val exposure = server.sdk.exposures.single()
        // The report names the GDT medium, its native placement and page "1".
        assertEquals(listOf("m-gdt", "gdt-native", "1"), listOf("medium_id", "placement_id", "page").map { exposure.get(it).asString })
        // The first host is destroyed before the second feed is built; the second call checks the
        // new ad's context against the new host.
        first.pause().stop().destroy()
        adPageIn(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
    }
}

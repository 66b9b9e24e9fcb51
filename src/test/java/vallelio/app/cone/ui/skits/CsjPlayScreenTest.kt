/*
 * Two Robolectric tests drive the short-drama player and the referral feed against the app's API.
 * The first opens a drama at episode 2 through SkitsNavigator and checks that a viewing record is
 * written and that liking toggles the favourite. It then plays a locked episode, which runs an
 * AdActivity and unlocks further episodes. The second waits for the SDK to start after consent,
 * switches home to the feed, toggles a favourite there and checks the search and detail intents.
 * favourites reads the server's favourite titles, and idleUntil polls it until each call has
 * landed.
 */
package vallelio.app.cone.ui.skits

import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidgetFactory
import com.fb.mvvm.http.call
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import vallelio.app.cone.ConeTestEnv
import vallelio.app.cone.ConeTestEnv.idleUntil
import vallelio.app.cone.databinding.LayoutPlayAddedCustomBinding
import vallelio.app.cone.external.csj.CsjSdk
import vallelio.app.cone.external.csj.EpisodeSetConfig
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.skit.SkitBean
import vallelio.app.cone.ui.ad.AdActivity
import vallelio.app.cone.functionConfig
import vallelio.app.cone.ui.home.HomeActivity
import vallelio.app.cone.ui.home.SkitsInfoViewModel
import vallelio.app.cone.ui.home.referral.CsjReferralFragment
import vallelio.app.cone.ui.search.SearchActivity

@RunWith(RobolectricTestRunner::class)
class CsjPlayScreenTest {

    /**
     * runBlocking makes the suspend call synchronous, and mapping to titles lets the checks
     * compare plain strings.
     */
    private fun favourites() = runBlocking { ApiService.api.getFavoritesCollection().call() }.map { it.skitDetail.title }

    @Test
    fun aCsjDramaOpensAtItsEpisodeRecordsItLikesAndUnlocksTheNextThroughARewardAd() {
        ConeTestEnv.login()
        CsjSdk.initialize("cone", RuntimeEnvironment.getApplication())
        // With freeSet 2, episodes 1 and 2 are free and 3 is the first locked one; lockSet 3 means
        // one ad unlocks 3, 4 and 5, which the later play(5) relies on.
        EpisodeSetConfig.instance.freeSet = 2
        EpisodeSetConfig.instance.lockSet = 3
        val theatre = runBlocking { ApiService.api.getTheaterIndex().call() }.channelWithShortPlay.flatMap { it.shortPlays }
        // The theatre list is searched by title, loadSkitsInfo fills in that one entry, and
        // first() takes the result.
        val skit = SkitsInfoViewModel.loadSkitsInfo(listOf<SkitBean>(theatre.first { it.title == "雨夜来客" })).first()
        val hostScreen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val host = hostScreen.get()
        // openSkits starts the detail screen from the host, so the test builds that screen from
        // the started intent and gets the same extras.
        SkitsNavigator.openSkits(host, skit, 2)
        val detail = Robolectric.buildActivity(CsjSkitsDetailActivity::class.java, shadowOf(host).nextStartedActivity)
        detail.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = detail.setup().get()
        // single() demands exactly one player fragment in the detail screen.
        val player = activity.supportFragmentManager.fragments.filterIsInstance<IDJXWidgetFactory.PlayerFragment>().single()

        // it plays the episode asked for, and the history records it
        assertEquals(2, player.playing)
        // The test polls the server until a record for this drama shows index 2.
        idleUntil { runBlocking { ApiService.api.getViewingRecords().call() }.any { it.skitDetail.title == "雨夜来客" && it.index == 2 } }

        // like toggles the favourite on the server
        val like = LayoutPlayAddedCustomBinding.bind((player.requireView() as android.view.ViewGroup).getChildAt(1))
        like.collectionLayout.performClick()
        idleUntil { favourites() == listOf("雨夜来客") }
        like.collectionLayout.performClick()
        idleUntil { favourites().isEmpty() }

        // episode 3 is locked: the reward ad runs in AdActivity, then it plays
        player.play(3)
        // Once the main looper is idle, playing is still 2, because episode 3 is locked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(2, player.playing)
        // The ad screen is built from the intent the detail screen started, as the real start
        // would do.
        val ad = Robolectric.buildActivity(AdActivity::class.java, shadowOf(activity).nextStartedActivity)
        ad.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        ad.setup()
        idleUntil { player.playing == 3 }
        assertTrue(ad.get().isFinishing)
        // Either toast passes: the unlock message, or one ending in the reward text.
        assertTrue(ShadowToast.getTextOfLatestToast().let { it == "短剧解锁成功" || it.endsWith("松果") })
        // the ad unlocked lockSet episodes: 4 and 5 play at once
        player.play(5)
        assertEquals(5, player.playing)
        listOf(ad, detail, hostScreen).forEach { it.pause().stop().destroy() }
    }

    @Test
    fun theReferralFeedShowsTheCsjDramasCollectsUncollectsOpensOneAndOpensSearch() {
        ConeTestEnv.login()
        functionConfig.agreedPrivacyPolicy = true // the consent starts the SDKs
        // Setting consent is what starts the SDKs here, so the test waits for start success before
        // launching home.
        idleUntil { DJXSdk.isStartSuccess() }
        val home = ConeTestEnv.launch(HomeActivity::class.java)
        // The tab label is a child of the clickable view, so its parent is tapped.
        ConeTestEnv.find(home.window.decorView, "优选")!!.let { (it.parent as android.view.View).performClick() }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The feed sits two fragment levels down: it is the only child of CsjReferralFragment,
        // which is itself a child of one of home's fragments.
        val feed = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<CsjReferralFragment>().single().childFragmentManager.fragments.single()
        val title = ConeTestEnv.find(feed.requireView(), "雨夜来客")!!
        // The custom controls are the second child of the title's parent.
        val custom = LayoutPlayAddedCustomBinding.bind((title.parent as android.view.ViewGroup).getChildAt(1))
        custom.collectionLayout.performClick()
        idleUntil { favourites() == listOf("雨夜来客") }
        custom.collectionLayout.performClick()
        idleUntil { favourites().isEmpty() }
        custom.searchIcon.performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // Tapping the title is expected to open CsjSkitsDetailActivity.
        title.performClick()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(CsjSkitsDetailActivity::class.java.name, open.component!!.className)
        ConeTestEnv.closeAll()
    }
}

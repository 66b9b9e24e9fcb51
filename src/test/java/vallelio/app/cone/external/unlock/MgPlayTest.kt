package vallelio.app.cone.external.unlock

import androidx.fragment.app.FragmentActivity
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.base.Ktx
import com.ex.videosdk.network.NetworkApi
import com.ex.videosdk.domain.qce.open.VideoStartParams
import com.ex.videosdk.service.listener.open.OnCustomRewardVideoAdvListener
import com.ex.videosdk.ui.activity.VideoDetailListNewActivity
import com.fb.mvvm.http.call
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vallelio.app.cone.ConeTestEnv
import vallelio.app.cone.ConeTestEnv.idleUntil
import vallelio.app.cone.external.csj.CsjSdk
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.ui.ad.AdActivity
import vallelio.app.cone.ui.home.SkitsInfoViewModel
import vallelio.app.cone.ui.skits.SkitsNavigator

/**
 * An MG drama plays in the video SDK, whose episode pager waits on the player licence (always
 * refused, see SdkScreensTest); what runs is MgVideoAdapter's side, called as the SDK calls it.
 */
@RunWith(RobolectricTestRunner::class)
class MgPlayTest {

    /**
     * Titles of the signed-in user's favourites, in the server's order. Used to poll until a
     * collect change has reached the server.
     */
    private fun favourites() = runBlocking { ApiService.api.getFavoritesCollection().call() }.map { it.skitDetail.title }

    @Test
    fun anMgDramaOpensTheSdkAndItsAdapterReportsHistoryCollectAndRewardAdsThroughTheApp() {
        ConeTestEnv.login()
        // The CSJ SDK and the Ktx provider are set up before UnlockSdk.initialize, which registers
        // the adapter with the video SDK.
        CsjSdk.initialize("cone", RuntimeEnvironment.getApplication())
        Robolectric.setupContentProvider(Ktx::class.java)
        UnlockSdk.initialize()
        // the SDK's network starts with its first call (behind the licence here); the unlock report goes to its host
        NetworkApi.INSTANCE
        // UnlockSdk hands MgVideoAdapter to the SDK as its callback listener. The rest of the test
        // calls the adapter directly, as the SDK would.
        assertSame(MgVideoAdapter, BCVideoSDK.instance.videoCallbackListener)

        val hostScreen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val host = hostScreen.get()
        val theatre = runBlocking { ApiService.api.getTheaterIndex().call() }.channelWithShortPlay.flatMap { it.shortPlays }
        // For an MG drama, opening the skit starts the SDK's detail list screen, not an app
        // screen.
        SkitsNavigator.openSkits(host, SkitsInfoViewModel.loadSkitsInfo(listOf(theatre.first { it.title == "归途" })).first(), 3)
        assertEquals(VideoDetailListNewActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // the SDK's start of an episode records the history, its collect button the favourite
        MgVideoAdapter.onStart(VideoStartParams(videoId = 101, videoTitle = "归途", episodeNo = "3"))
        // The history is written asynchronously. Wait until the server lists 归途 at episode index
        // 3.
        idleUntil { runBlocking { ApiService.api.getViewingRecords().call() }.any { it.skitDetail.title == "归途" && it.index == 3 } }
        MgVideoAdapter.onCollectChangeEvent(true)
        idleUntil { favourites() == listOf("归途") }
        MgVideoAdapter.onCollectChangeEvent(false)
        idleUntil { favourites().isEmpty() }

        // its reward ad runs in AdActivity and the reward goes back to the SDK, even when the unlock
        // report fails (the task id comes from the SDK's pager, so the server knows none here)
        val events = mutableListOf<String>()
        // Callbacks are recorded in arrival order, so the last assertion checks their sequence as
        // well as their presence.
        MgVideoAdapter.loadRewardVideoAdv(host, "cone", "pos", "task-1", object : OnCustomRewardVideoAdvListener {
            override fun onLoaded(ecpm: Int?) { events += "loaded" }
            override fun onShow() { events += "show" }
            override fun onClick() {}
            override fun onClose() { events += "close" }
            override fun onError(code: Int, message: String?) { events += "error" }
            override fun onReward(extra: MutableMap<String, Any>?) { events += "reward" }
        })
        MgVideoAdapter.showRewardVideoAd()
        // AdActivity is built from the intent that showRewardVideoAd started. Its AppCompat theme
        // is set before setup, because the activity is created during setup.
        val ad = Robolectric.buildActivity(AdActivity::class.java, shadowOf(host).nextStartedActivity)
        ad.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        ad.setup()
        idleUntil { "close" in events }
        // There is no "error" entry: the reward reaches the SDK even though the unlock report
        // fails.
        assertEquals(listOf("loaded", "show", "reward", "close"), events)
        // Both screens are destroyed so they don't outlive the test.
        listOf(ad, hostScreen).forEach { it.pause().stop().destroy() }
    }
}

/*
 * Boots the real App from the manifest and walks the start: consent dialog, permission request,
 * SDK start-up, an optional splash ad, then Home, its tabs, the video SDK's screens, a refused
 * token, review mode and update dialogs, all against SdkTestEnv's server. State lives in
 * singletons and persisted config (functionConfig, UserManager.userConfig, the server's config and
 * published version), so fresh resets the consent and waits for App's own start-up fetch, and
 * close restores every flag and server property a test may change. Screens are built through
 * launch, which records controllers for close to tear down, while shown and idleUntil poll as
 * replies arrive on OkHttp's threads.
 */
package vallelio.app.cone

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.SdkTestEnv
import com.ex.videosdk.base.Ktx
import com.ex.videosdk.network.apiVideoSDKService
import com.ex.videosdk.ui.activity.VideoDetailListNewActivity
import com.ex.videosdk.ui.fragment.RecommendNewFragment
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.SdkTestEnv.idleUntil
import com.fb.mvvm.MvvmConfig
import com.github.dfqin.grantor.PermissionActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import vallelio.app.cone.external.csj.CollectionRepository
import vallelio.app.cone.external.csj.SdkInitHelper
import vallelio.app.cone.external.unlock.MgVideoAdapter
import vallelio.app.cone.init.InitConfig
import vallelio.app.cone.ui.dialog.DoubleConfirmationDialog
import vallelio.app.cone.ui.home.HomeActivity
import vallelio.app.cone.ui.home.referral.BcReferralPlayFragment
import java.time.Duration
import vallelio.app.cone.databinding.ActivityHomeBinding
import vallelio.app.cone.databinding.DialogUpdateAppBinding
import vallelio.app.cone.function.AppUpdateChecker
import vallelio.app.cone.function.AppUpdateManager
import vallelio.app.cone.function.FunctionManager
import vallelio.app.cone.ui.dialog.UpdateAppDialog
import vallelio.app.cone.ui.home.user.UserFragment
import vallelio.app.cone.ui.login.LoginActivity
import vallelio.app.cone.ui.team.MyTeamActivity

/** The app started as Android starts it: App from the manifest, then the launcher, then Home. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * The same server the video SDK's tests use, so both halves read one backend.
     */
    private val server = SdkTestEnv.server
    /**
     * Every controller built by launch, closed in close.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun fresh() {
        // Consent is off, so MainActivity shows the dialog unless a test sets it.
        functionConfig.agreedPrivacyPolicy = false
        // App's own config fetch at its start lands first, so it can't undo a test's later fetch
        idleUntil { functionConfig.splashAdId != "YOUR_SPLASH_AD_ID" }
    }

    @After
    fun close() {
        // Some tests have already stopped or destroyed their screens, and driving them again can
        // throw; each is wrapped so the others still close.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        functionConfig.agreedPrivacyPolicy = false
        UserManager.userConfig.personalizedRecommendations = true
        // Puts back the server properties and the published version that tests change, so the next
        // test starts from the same replies.
        server.app.config.addProperty("advertisement_open_screen", "true")
        server.app.config.addProperty("review_version", "false")
        functionConfig.reviewVersion = false
        server.app.publishVersion(0, "", "", false)
        // Re-reads the version, so the checker does not keep a version a test published.
        AppUpdateChecker.refreshVersion()
        functionConfig.splashAdId = "YOUR_SPLASH_AD_ID" // its default, until the next App's fetch
    }

    /**
     * reified lets the activity class come from the type argument alone.
     */
    private inline fun <reified A : FragmentActivity> launch(intent: android.content.Intent? = null) =
        Robolectric.buildActivity(A::class.java, intent).also { controllers += it }.setup()

    /**
     * The consent dialog is a DoubleConfirmationDialog fragment; this returns null once the
     * consent is stored and the dialog is skipped.
     */
    private fun consentDialog(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<DoubleConfirmationDialog<*>>().firstOrNull()

    /**
     * The first view in the dialog whose text equals the given label.
     */
    private fun DialogFragment.button(text: String) =
        views(dialog!!.window!!.decorView).first { (it as? TextView)?.text == text }

    @Test
    fun appFromTheManifestRunsItsCreateToTheEndWithTheConfigHoldersAndTheServerConfig() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        assertEquals(app, App.appContext)
        // App registers MainActivity as the MVVM main activity class.
        assertEquals(MainActivity::class.java, MvvmConfig.myMainActivityClass)
        assertFalse(UserManager.userConfig.login)
        // The splash ad id comes from this server property; after the fetch the stored id changes
        // asynchronously.
        server.app.config.addProperty("advertisement_open_screen_adid", "stub-splash-2")
        InitConfig.fetchAppConfig()
        idleUntil { AppConfig2.functionConfig.splashAdId == "stub-splash-2" }
        // Sets the server's id again afterwards, so that later fetches do not read this test's
        // value.
        server.app.config.addProperty("advertisement_open_screen_adid", "stub-splash-1")
    }

    @Test
    fun decliningTheConsentClosesTheAppAndStoresNothingSoTheDialogComesBack() {
        val main = launch<MainActivity>().get()
        val dialog = consentDialog(main)!!
        assertTrue(texts(dialog.dialog!!.window!!.decorView).contains("欢迎使用松果短剧"))
        // Declining finishes MainActivity and stores no consent.
        dialog.button("不同意").performClick()
        assertTrue(main.isFinishing)
        assertFalse(functionConfig.agreedPrivacyPolicy)
        // Because nothing was stored, a fresh MainActivity shows the dialog again.
        assertNotNull(consentDialog(launch<MainActivity>().get()))
    }

    @Test
    fun theAgreementLinkOpensItsPageInAProcessOfItsOwnSoClosingItLeavesTheConsentOpen() {
        val main = launch<MainActivity>().get()
        val dialog = consentDialog(main)!!
        // The consent text that holds the agreement title as a clickable span.
        val text = views(dialog.dialog!!.window!!.decorView).filterIsInstance<TextView>().first { it.text.contains("《用户协议》") }
        val at = text.text.indexOf("《用户协议》")
        (text.text as android.text.Spanned).getSpans(at, at, android.text.style.ClickableSpan::class.java).single().onClick(text)
        val page = shadowOf(main).nextStartedActivity
        // The page's address is passed under WebFragment.ARG_URL.
        assertEquals("https://app.example/document/user.html", page.getStringExtra(vallelio.libs.jsbridge.WebFragment.ARG_URL))
        // WebActivity ends its own process on destroy: on Android that is the page's process, not the app's
        assertEquals("vallelio.app.cone:web", main.packageManager.getActivityInfo(page.component!!, 0).processName)
        // Destroying the page's screen must leave MainActivity running and the dialog showing.
        launch<vallelio.libs.jsbridge.WebActivity>(page).pause().stop().destroy()
        assertFalse(main.isFinishing)
        assertTrue(dialog.dialog!!.isShowing)
    }

    @Test
    fun agreeingAsksThePermissionsStoresTheConsentStartsTheSdksAndOpensHomeThenTheNextLaunchSkipsTheDialog() {
        // Turns the splash ad off in the server config, so that agreeing opens Home directly.
        server.app.config.addProperty("advertisement_open_screen", "false")
        InitConfig.fetchAppConfig()
        idleUntil { !functionConfig.showSplashAd }
        // Granting these permissions up front means agreeing starts no grantor screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.POST_NOTIFICATIONS
        )
        val main = launch<MainActivity>().get()
        consentDialog(main)!!.button("同意").performClick()
        assertTrue(functionConfig.agreedPrivacyPolicy)
        // The collection repository finishes starting asynchronously once the consent is given.
        idleUntil { CollectionRepository.initStatus().value == CollectionRepository.Status.SUCCESS }
        assertEquals(SdkInitHelper.SdkInitStatus.SUCCESS, SdkInitHelper.initStatus.value)
        // MgVideoAdapter is registered on the video SDK as both the ad listener and the video
        // callback listener.
        assertEquals(MgVideoAdapter, BCVideoSDK.instance.gCustomAdvListener)
        assertEquals(MgVideoAdapter, BCVideoSDK.instance.videoCallbackListener)
        var home: android.content.Intent? = null
        // Waits, frames included, until Home is started.
        shown { home = shadowOf(main).nextStartedActivity; home != null }
        assertEquals(HomeActivity::class.java.name, home!!.component!!.className)
        assertTrue(main.isFinishing)
        // With the splash ad off, nothing is added to the ad container.
        assertEquals(0, main.findViewById<ViewGroup>(R.id.ad)!!.childCount)

        UserManager.userConfig.personalizedRecommendations = false // 个性化推荐 turned off in settings
        val again = launch<MainActivity>().get()
        assertEquals(null, consentDialog(again))
        // Runs tasks scheduled within the next five seconds of looper time, so that delayed start
        // steps happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(HomeActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertFalse(UserManager.userConfig.personalizedRecommendations) // the restart kept the choice
        // With personalised recommendations off, the first tab reads "首页" instead of "推荐".
        assertEquals("首页", tabs(launch<HomeActivity>().get()).tab1.text.toString())
    }

    /** Runs the screens, frames included, until [done] holds: replies come from OkHttp's threads. */
    private fun shown(done: () -> Boolean) = idleUntil {
        // Each poll moves the looper clock 20 ms so that delayed tasks and frame callbacks run,
        // which a plain idle would not do.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    }

    /**
     * Binds Home's layout from the first child of its content view.
     */
    private fun tabs(home: FragmentActivity) =
        ActivityHomeBinding.bind(home.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))

    @Test
    fun homeShowsItsFourTabsTheTheatresChannelsWelfareBehindLoginAndTheUserPage() {
        functionConfig.agreedPrivacyPolicy = true // Home opens after the consent, which starts the SDKs
        val home = launch<HomeActivity>().get()
        val ui = tabs(home)
        assertEquals(listOf("推荐", "剧场", "福利", "我的"), listOf(ui.tab1, ui.tab2, ui.tab3, ui.tab4).map { it.text.toString() })
        // The recommend tab's own sub-tabs are visible from the start.
        assertTrue(texts(home.window.decorView).containsAll(listOf("优选", "热榜", "剧单")))
        ui.tab2.performClick()
        // The theatre tab's channel names load from the server.
        shown { texts(home.window.decorView).containsAll(listOf("都市", "悬疑")) }
        // Wall-clock wait before the next tab click, so it is not taken as a repeat of the last
        // one.
        Thread.sleep(650)
        ui.tab3.performClick()
        // The welfare tab requires login: it opens LoginActivity and leaves tab 2 selected.
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(ui.tab2.isSelected)
        Thread.sleep(650)
        ui.tab4.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The user tab opens without login and shows UserFragment.
        assertTrue(home.supportFragmentManager.fragments.single { it.isVisible } is UserFragment)
        shown { texts(home.window.decorView).contains("请先登录") }
        // The logged-out user page only shows its prompt and starts nothing.
        assertEquals(null, shadowOf(home).nextStartedActivity)
    }

    @Test
    fun withASplashAdInTheConfigAgreeingShowsTheAdThenHomeOpensWhenItCloses() {
        InitConfig.fetchAppConfig()
        // The server's default config has the splash ad on; the flag updates once the fetch lands.
        idleUntil { functionConfig.showSplashAd }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.POST_NOTIFICATIONS
        )
        val main = launch<MainActivity>().get()
        consentDialog(main)!!.button("同意").performClick()
        val ad = main.findViewById<ViewGroup>(R.id.ad)!!
        // The ad is added to the container as a single child once it loads.
        shown { ad.childCount == 1 }
        assertEquals(listOf("广告"), texts(ad))
        // Home is not started while the ad is showing.
        assertEquals(null, shadowOf(main).nextStartedActivity)
        // After three seconds of looper time the ad closes, and Home starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(0, ad.childCount)
        assertEquals(HomeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun denyingThePermissionsShowsTheSettingsTipThenEndsTheStartWithoutStoringTheConsent() {
        val main = launch<MainActivity>().get()
        consentDialog(main)!!.button("同意").performClick()
        // Without granted permissions, agreeing starts the grantor's PermissionActivity.
        val ask = shadowOf(main).nextStartedActivity
        val grantor = Robolectric.buildActivity(PermissionActivity::class.java, ask).also { controllers += it }.setup().get()
        // Answers the grantor's request with a denial.
        grantor.onRequestPermissionsResult(64, arrayOf(Manifest.permission.ACCESS_WIFI_STATE), intArrayOf(PackageManager.PERMISSION_DENIED))
        val tip = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(tip.window!!.decorView).containsAll(listOf("帮助", "前往设置修改权限")))
        // The negative button on the settings tip ends the start.
        tip.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("权限不足", ShadowToast.getTextOfLatestToast())
        assertTrue(main.isFinishing)
        // The start ends with a toast, MainActivity finishes, and no consent is stored.
        assertFalse(functionConfig.agreedPrivacyPolicy)
    }

    @Test
    fun theHotListAndMenuTabsLogTheGuestInToTheVideoSdkUnderTheAppsIdAndShowItsRows() {
        Robolectric.setupContentProvider(Ktx::class.java) // Android starts the manifest's provider before App
        functionConfig.agreedPrivacyPolicy = true
        val home = launch<HomeActivity>().get()
        // Home's fragments' children hold the one BcReferralPlayFragment, whose single child is
        // the hot list.
        val hot = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<BcReferralPlayFragment>().single().childFragmentManager.fragments.single() as RecommendNewFragment
        // The rows come from the video SDK's backend.
        shown { texts(hot.requireView()).contains("归途") }
        // The guest is logged in to the video SDK under the app's own userId, and the SDK holds a
        // token.
        assertEquals(UserManager.userConfig.userId, BCVideoSDK.instance.getUserId())
        assertFalse(com.ex.videosdk.base.appViewModel.token.value.isNullOrEmpty())
        // the player's licence is refused (the stand-in's): its toast tells so
        shown { ShadowToast.getTextOfLatestToast() == "播放器初始化失败： -1:licence refused" }
        (views(home.window.decorView).first { (it as? TextView)?.text == "剧单" }.parent as View).performClick() // its tab
        // The menu tab shows its two lists once they load.
        shown { texts(home.window.decorView).containsAll(listOf("热播榜", "新剧上线")) }
    }

    @Test
    fun aDramaTappedInTheMenuTabOpensOnItsFirstEpisodeUntilPlayedThenOnTheLastPlayed() {
        Robolectric.setupContentProvider(Ktx::class.java)
        functionConfig.agreedPrivacyPolicy = true
        val home = launch<HomeActivity>()
        (views(home.get().window.decorView).first { (it as? TextView)?.text == "剧单" }.parent as View).performClick()
        shown { texts(home.get().window.decorView).contains("逆风少年") }
        fun openDrama(): ActivityController<VideoDetailListNewActivity> {
            Thread.sleep(600) // the cell's click debounce
            val cell = views(home.get().window.decorView).first { (it as? TextView)?.text == "逆风少年" }
            // Climbs from the label to the view that is a direct child of the RecyclerView, which
            // is the item that takes the click.
            generateSequence(cell) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
            // Home is paused before the detail screen is built and stopped after it, in the same
            // order Android uses when one screen opens over another.
            home.pause()
            return launch<VideoDetailListNewActivity>(shadowOf(home.get()).nextStartedActivity).also { home.stop() }
        }
        /** The episode the pager shows, the number its 选集 list marks (white), then back to Home. */
        fun shownThenBack(pager: ActivityController<VideoDetailListNewActivity>): Pair<String, String> {
            val screen = pager.get()
            // The pager's first child is its internal RecyclerView of pages.
            val pages = screen.viewBinding.vpVideoDetail.getChildAt(0) as RecyclerView
            fun page() = screen.getCurrentVideoDetailFragment(screen.viewBinding.vpVideoDetail.currentItem)?.view
            shown { pages.childCount > 0 && page() != null }
            val page = page()!!
            // The episode label is cut at " |", so the text starting with "第" reduces to, for
            // example, "第1集".
            val episode = texts(page).first { it.startsWith("第") }.substringBefore(" |")
            // Climbs from the "选集" label to its first ancestor with a click listener, which opens
            // the episode list.
            generateSequence<View>(views(page).first { (it as? TextView)?.text == "选集" }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            fun list() = screen.window.decorView.findViewById<RecyclerView>(com.ex.videosdk.R.id.recDialogSelectEpisode)
            shown { list()?.isShown == true }
            // Exactly one episode number is drawn in white; that is the marked one.
            val marked = views(list()!!).filterIsInstance<TextView>().single { it.currentTextColor == android.graphics.Color.WHITE }.text.toString()
            pager.pause()
            // Returning to Home: the detail screen pauses, Home restarts and resumes, and only
            // then is the detail screen stopped and destroyed.
            home.restart().resume()
            pager.stop().destroy()
            return episode to marked
        }
        // With nothing played, the drama opens on episode 1, and the list marks 1.
        assertEquals("第1集" to "1", shownThenBack(openDrama()))
        // the player records 第3集 once it plays it
        val player = HomeVideoViewModel()
        // Reports a play record for episode "3" through the SDK's view model.
        player.getVideoPlayRecord("102", "3", 0)
        // Polls the history list until the server has recorded episode 3.
        idleUntil { runBlocking { apiVideoSDKService.getVideoHistoryList(player.toJson(player.createListParams(1))) }!!.data.list.any { it.episode_no == "3" } }
        // Reopening now starts on the last played episode, 3.
        assertEquals("第3集" to "3", shownThenBack(openDrama()))
    }

    @Test
    fun aRefusedTokenBringsUpANewHomeWhoseReferralTabShowsItsRowsWhileTheOldHomeStillExists() {
        Robolectric.setupContentProvider(Ktx::class.java)
        functionConfig.agreedPrivacyPolicy = true
        ConeTestEnv.login()
        // Finds Home's hot list, as in the hot-list test.
        fun hotList(home: FragmentActivity) = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<BcReferralPlayFragment>().single().childFragmentManager.fragments.single() as RecommendNewFragment
        val oldHome = launch<HomeActivity>()
        shown { texts(hotList(oldHome.get()).requireView()).contains("归途") }
        // a screen opened over Home gets the 401: every screen is finished, then Home and Login start
        oldHome.pause().stop()
        // An invalid token, so the next authenticated request is refused.
        UserManager.userConfig.accessToken = "gone"
        val team = launch<MyTeamActivity>().get()
        // The refusal logs the user out asynchronously.
        idleUntil { !UserManager.userConfig.login }
        assertTrue(oldHome.get().isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(team).nextStartedActivity.component!!.className)
        // The new Home is built from the intent that the refusal started.
        val home = launch<HomeActivity>(shadowOf(team).nextStartedActivity).get()
        // The new Home's hot list still loads its rows.
        shown { texts(hotList(home).requireView()).contains("归途") }
    }

    @Test
    fun inReviewModeHomeShowsTheIcpTabsWithOnlyTheFiledSkits() {
        server.app.config.addProperty("review_version", "true")
        InitConfig.fetchAppConfig()
        // Review mode is switched on by the server config and stored once the fetch lands.
        idleUntil { functionConfig.reviewVersion }
        val home = launch<HomeActivity>().get()
        // In review mode the first tab is hidden.
        assertEquals(View.GONE, tabs(home).tab1.visibility)
        shown { texts(home.window.decorView).contains("归途") }
        // Only filed skits are listed, so "逆风少年" does not appear.
        assertFalse(texts(home.window.decorView).contains("逆风少年"))
    }

    @Test
    fun aForcedVersionShowsTheUpdateDialogWithNoWayToCloseIt() {
        // A version code above the installed one, marked as forced.
        server.app.publishVersion(99_999_999, "9.9.9", "必须更新", true)
        functionConfig.agreedPrivacyPolicy = true // Home opens after the consent, whose start checks the version too
        FunctionManager.initialize()
        // A forced version gives update strategy 2, and an optional one gives 1 (see below).
        idleUntil { AppUpdateManager.config.updateStrategy == 2 }
        val home = launch<HomeActivity>().get()
        shadowOf(Looper.getMainLooper()).idle()
        val update = home.supportFragmentManager.fragments.filterIsInstance<UpdateAppDialog>().single()
        val dialog = update.dialog!!
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("9.9.9", "必须更新")))
        val ui = DialogUpdateAppBinding.bind(update.requireView())
        // A forced update offers no close or ignore control.
        assertFalse(ui.closeImage.isShown || ui.ignoreText.isShown)
        dialog.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        // The back key does not dismiss a forced update.
        assertTrue(dialog.isShowing)
    }

    @Test
    fun anOptionalVersionIsStoredItsDialogOpensTheStoreAndIgnoringItKeepsItAwayUntilANewerOne() {
        server.app.publishVersion(99_999_998, "9.9.8", "可以更新", false)
        functionConfig.agreedPrivacyPolicy = true // Home opens after the consent, whose start checks the version too
        FunctionManager.initialize()
        // Waits until the optional version is stored and reported as needing an update.
        idleUntil { AppUpdateManager.config.updateStrategy == 1 && AppUpdateChecker.needsUpdate() }
        val home = launch<HomeActivity>().get()
        shown { home.supportFragmentManager.fragments.any { it is UpdateAppDialog } }
        val update = home.supportFragmentManager.fragments.filterIsInstance<UpdateAppDialog>().single()
        val ui = DialogUpdateAppBinding.bind(update.requireView())
        assertTrue(ui.closeImage.isShown && ui.ignoreText.isShown)
        // The OK button opens the app's store page.
        ui.okText.performClick()
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("market://details?id=vallelio.app.cone", store.dataString)
        // Ignore dismisses the dialog and marks this version as skipped.
        ui.ignoreText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(update.isAdded)
        AppUpdateChecker.refreshVersion() // the same version again: still skipped, so Home shows no dialog
        assertFalse(AppUpdateChecker.needsUpdate())
        server.app.publishVersion(99_999_999, "9.9.9", "可以更新", false)
        AppUpdateChecker.refreshVersion()
        // A newer version clears the skip, so the dialog can come back.
        assertFalse(AppUpdateManager.config.skip)
    }

    companion object {
        /**
         * Depth-first, parent before children, so the list follows layout order.
         */
        fun views(v: View): List<View> =
            if (v !is ViewGroup) listOf(v) else listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) }

        /** The texts a user sees on [root], in layout order. */
        fun texts(root: View): List<String> =
            views(root).filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }
    }
}

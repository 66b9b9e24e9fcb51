/*
 * Robolectric tests of the welfare tab that check what the user sees and what the server credits.
 * Each test first calls ConeTestEnv.start, and the @After hook calls closeAll. The tab runs either
 * in HostActivity through openWelfare or as Home's third tab. The tests tap views found by their
 * visible text, then wait with idleUntil until the reply from ApiService shows in the views,
 * toasts or dialogs. Pauses of 650 ms come before repeated taps because buttons ignore a second
 * tap within 600 ms.
 */
package vallelio.app.cone.ui.home.welfare

import android.view.View
import com.bytedance.sdk.djx.IDJXWidgetFactory
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.ex.videosdk.domain.qce.open.VideoStartParams
import com.ex.videosdk.ui.activity.VideoDetailListNewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import vallelio.app.cone.ConeTestEnv
import vallelio.app.cone.ConeTestEnv.find
import vallelio.app.cone.ConeTestEnv.idleUntil
import vallelio.app.cone.ConeTestEnv.texts
import vallelio.app.cone.HostActivity
import vallelio.app.cone.databinding.ActivityHomeBinding
import vallelio.app.cone.functionConfig
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.welfareCenter.WelfareTaskCompleted
import vallelio.app.cone.http.welfareCenter.WelfareTaskType
import vallelio.app.cone.ui.home.HomeActivity
import vallelio.app.cone.databinding.DialogRewardBinding
import vallelio.app.cone.databinding.DialogSigninBinding
import vallelio.app.cone.databinding.FragmentWelfareBinding
import vallelio.app.cone.databinding.ItemWelfareCardTask1Binding
import vallelio.app.cone.external.csj.CsjSdk
import vallelio.app.cone.external.unlock.MgVideoAdapter
import vallelio.app.cone.ui.ad.AdActivity
import vallelio.app.cone.ui.skits.CsjSkitsPlayDetailTaskActivity
import vallelio.app.cone.ui.dialog.DoubleConfirmationDialog
import vallelio.app.cone.ui.dialog.RewardDialog
import vallelio.app.cone.ui.task.signIn.SigninDialog

@RunWith(RobolectricTestRunner::class)
class WelfareScreenTest {

    /**
     * JUnit runs this after every test, whether it passes or fails, so each test's
     * ConeTestEnv.start follows a closeAll.
     */
    @After
    fun close() = ConeTestEnv.closeAll()

    private fun openWelfare(): Pair<WelfareFragment, FragmentWelfareBinding> {
        ConeTestEnv.start()
        val activity = ConeTestEnv.launch(HostActivity::class.java)
        val fragment = WelfareFragment()
        // commitNow runs the transaction at once, so the fragment's view exists for requireView on
        // the next line; plain commit would leave requireView throwing IllegalStateException until
        // the transaction ran.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val ui = FragmentWelfareBinding.bind(fragment.requireView())
        idleUntil { find(ui.root, "看插屏广告") != null && find(ui.root, "现金收益") != null } // the last task and the balances
        return fragment to ui
    }

    @Test
    fun theWelfareTabShowsTheServersCardsTasksAndBalances() {
        val (_, ui) = openWelfare()
        // The expected order is the order texts returns for the tab. It starts with three balance
        // cards (amount, unit, label), then the 每日任务 header, then six tasks, each with title,
        // description, reward and button label; the 看广告 task shows 0.0 as its reward.
        assertEquals(
            listOf("0.0", "元 >", "现金收益", "0.0", "松果 >", "松果收益", "0.0", "积分 >", "积分收益",
                "每日任务", "每日签到", "连续签到奖励更多", "10.0", "签到", "看剧任务", "看完指定短剧的一集", "20.0", "去观看",
                "看广告", "看完广告领松果", "0.0", "去观看", "分享APP", "分享给好友", "0.5", "去分享",
                "追剧任务", "看完雨夜来客第一集", "15.0", "去观看", "看插屏广告", "看完插屏广告领松果", "5.0", "去观看"),
            texts(ui.root)
        )
    }

    @Test
    fun theTabInHomeShowsItsTasksAndTheNewBalanceAfterASignInAndBackFromAnotherScreen() {
        ConeTestEnv.start()
        functionConfig.agreedPrivacyPolicy = true // Home opens after the consent
        val home = ConeTestEnv.launch(HomeActivity::class.java)
        Thread.sleep(650) // a tab ignores a tap within 600 ms
        // The next line needs exactly one WelfareFragment among Home's fragments, so single()
        // fails if this tap was ignored.
        ActivityHomeBinding.bind(ConeTestEnv.root(home)).tab3.performClick()
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<WelfareFragment>().single()
        val ui = FragmentWelfareBinding.bind(fragment.requireView())
        idleUntil { find(ui.root, "看插屏广告") != null } // the list's last task, laid out in the tab

        // The sign-in dialog is added to the fragment's childFragmentManager before its view
        // exists, so the wait checks for a view as well as for the fragment.
        find(ui.root, "签到")!!.performClick()
        idleUntil { fragment.childFragmentManager.fragments.any { it is SigninDialog && it.view != null } }
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<SigninDialog>().single()
        DialogSigninBinding.bind(dialog.requireView()).signinText.performClick()
        // The balance goes from 0.0 to 10.0, the 每日签到 reward, and the task's button now reads 已完成.
        idleUntil { ui.goldCoinMoney.content.text.toString() == "10.0" && find(ui.root, "已完成") != null }

        // another screen over Home (a withdrawal, a conversion), then back: the tab reloads
        val controller = ConeTestEnv.controllers.single()
        controller.pause().stop()
        // The share task is completed through the API while Home is stopped, so the tab can only
        // learn of it by loading again.
        ApiService.api.submitWelfareCompleted(WelfareTaskCompleted(WelfareTaskType.SHARE_APP, 4)).execute()
        controller.restart().resume()
        // The cash balance goes from 0.0 to 0.5, the 分享APP reward, which shows that the restart
        // and resume reloaded the balances.
        idleUntil { ui.cashMoney.content.text.toString() == "0.5" }
    }

    @Test
    fun signingInOnceShowsTheWeekAndTheRewardThenTheServerRefusesASecondSignIn() {
        val (fragment, ui) = openWelfare()
        find(ui.root, "签到")!!.performClick()
        idleUntil { fragment.childFragmentManager.fragments.any { it is SigninDialog && it.view != null } }
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<SigninDialog>().single()
        // The week is kept as it was before signing, because the last step reopens a dialog from
        // it that still offers a sign-in.
        val staleTask = dialog.signTask
        val signin = DialogSigninBinding.bind(dialog.requireView())
        assertEquals("立即签到+10松果", signin.signinText.text.toString())
        assertEquals(7, staleTask.days.size)

        signin.signinText.performClick()
        // The reward dialog is a child of the sign-in dialog, not of the fragment, so the wait
        // looks in dialog.childFragmentManager.
        idleUntil { dialog.childFragmentManager.fragments.any { it is RewardDialog && it.view != null } }
        val reward = dialog.childFragmentManager.fragments.filterIsInstance<RewardDialog>().single()
        assertEquals("+10松果", DialogRewardBinding.bind(reward.requireView()).numberContentText.text.toString())
        // The same dialog's button changes to 今日已签到 after the server accepts the sign-in.
        assertEquals("今日已签到", signin.signinText.text.toString())

        // the tab reloads: ten pinecones, and the sign-in task is done
        fragment.refreshData()
        idleUntil { ui.goldCoinMoney.content.text.toString() == "10.0" && find(ui.root, "已完成") != null }
        Thread.sleep(650) // a button ignores a second tap within 600 ms
        // After the reload the sign-in task's button reads 已完成, and tapping it shows the toast
        // 任务已完成.
        find(ui.root, "已完成")!!.performClick()
        assertEquals("任务已完成", ShadowToast.getTextOfLatestToast())

        // a second sign-in from the dialog as it was before is refused by the server
        SigninDialog(staleTask).show2(fragment.childFragmentManager)
        idleUntil { fragment.childFragmentManager.fragments.count { it is SigninDialog && it.view != null } == 2 }
        val again = fragment.childFragmentManager.fragments.filterIsInstance<SigninDialog>().last()
        DialogSigninBinding.bind(again.requireView()).signinText.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "今天已经签到过了" } // the app's error handler
    }

    @Test
    fun onTheRoundsLastDayTheSignInDialogOpensAndOnceSignedShowsTheNextRoundsFirstReward() {
        val (fragment, ui) = openWelfare()
        find(ui.root, "签到")!!.performClick()
        idleUntil { fragment.childFragmentManager.fragments.any { it is SigninDialog && it.view != null } }
        // The real week from the server is the base, and only its dates and signed flags are
        // rewritten below.
        val week = fragment.childFragmentManager.fragments.filterIsInstance<SigninDialog>().single().signTask
        // the server's clock can't reach day 7: its week as on that day, six days signed and today the last entry
        val today = java.time.LocalDate.now()
        // Day i gets today minus (6 - i) days: i = 0 is six days ago and i = 6 is today, and only
        // i < 6 is marked signed, so today is the week's one unsigned day.
        val lastDay = week.days.mapIndexed { i, day -> day.copy(date = today.minusDays(6L - i).toString(), signed = i < 6) }
        SigninDialog(week.copy(days = lastDay)).show2(fragment.childFragmentManager)
        idleUntil { fragment.childFragmentManager.fragments.count { it is SigninDialog && it.view != null } == 2 }
        val signin = DialogSigninBinding.bind(fragment.childFragmentManager.fragments.filterIsInstance<SigninDialog>().last().requireView())
        // The last day of the round offers 100 pinecones, against 10 on the first day.
        assertEquals("立即签到+100松果", signin.signinText.text.toString())

        signin.signinText.performClick()
        idleUntil { signin.signinText.text.toString() == "今日已签到" }
        // Once the last day is signed, the dialog shows the next round's first reward, 10, under
        // 明日签到领.
        assertEquals(listOf("明日签到领", "10"), listOf(signin.rewardTitleText.text.toString(), signin.numberText.text.toString()))
    }

    /** Taps the button of the task named [name], as a user would after the last tap. */
    private fun runTask(ui: FragmentWelfareBinding, name: String): android.content.Intent? {
        Thread.sleep(650) // a button ignores a second tap within 600 ms
        // The title view's parent is taken as the card root, so the tap reaches the button of that
        // task's own card.
        ItemWelfareCardTask1Binding.bind(find(ui.root, name)!!.parent as View).btnSubmit.performClick()
        // This is null when the task starts no activity, for example when it only opens a dialog,
        // as the share task does.
        return shadowOf(ui.root.context as android.app.Activity).nextStartedActivity
    }

    @Test
    fun watchTasksCreditTheirRewardWhenTheTasksEpisodePlays() {
        val (fragment, ui) = openWelfare()
        // MG: the video SDK reports each episode start; only the task's episode 3 is rewarded
        assertEquals(VideoDetailListNewActivity::class.java.name, runTask(ui, "看剧任务")!!.component!!.className)
        MgVideoAdapter.onStart(VideoStartParams(videoId = 101, videoTitle = "归途", episodeNo = "2"))
        MgVideoAdapter.onStart(VideoStartParams(videoId = 101, videoTitle = "归途", episodeNo = "3"))
        // The toast names 20.0, the 看剧任务 reward from the task list.
        idleUntil { ShadowToast.getTextOfLatestToast() == "获得20.0松果" }

        // CSJ: the task's player rewards the end of its episode
        val player = ConeTestEnv.launch(CsjSkitsPlayDetailTaskActivity::class.java, runTask(ui, "追剧任务"))
        // The player starts on episode 1, which matches the task's description 看完雨夜来客第一集.
        assertEquals(1, player.supportFragmentManager.fragments.filterIsInstance<IDJXWidgetFactory.PlayerFragment>().single().playing)
        // Advancing the main looper by EPISODE_MS plays the episode to its end, which triggers the
        // reward.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(IDJXWidgetFactory.PlayerFragment.EPISODE_MS))
        idleUntil { player.supportFragmentManager.fragments.any { it is RewardDialog && it.view != null } }
        val reward = player.supportFragmentManager.fragments.filterIsInstance<RewardDialog>().single()
        assertEquals("+15松果", DialogRewardBinding.bind(reward.requireView()).numberContentText.text.toString())

        fragment.refreshData()
        // The total is 35.0: 20 from the MG episode plus 15 from the CSJ episode.
        idleUntil { ui.goldCoinMoney.content.text.toString() == "35.0" }
    }

    @Test
    fun adTasksCreditTheRewardAdsEcpmAndTheInterstitialsFixedReward() {
        // The SDK is set up before the tab opens, and the wait on isInitSuccess keeps the ad taps
        // from running before initialisation ends.
        CsjSdk.initialize("cone", RuntimeEnvironment.getApplication())
        val (fragment, ui) = openWelfare()
        idleUntil { TTAdSdk.isInitSuccess() }
        // With an eCPM of 30000 for this ad, the toast reads 30 pinecones, a whole number, while
        // the interstitial's toast reads the task's fixed 5.0.
        MediationAdEcpmInfo.ECPM["stub-reward-1"] = "30000"
        ConeTestEnv.launch(AdActivity::class.java, runTask(ui, "看广告"))
        idleUntil { ShadowToast.getTextOfLatestToast() == "获得30松果" }
        ConeTestEnv.launch(AdActivity::class.java, runTask(ui, "看插屏广告"))
        idleUntil { ShadowToast.getTextOfLatestToast() == "获得5.0松果" }

        fragment.refreshData()
        // The total is 35.0: 30 from the reward ad plus 5 from the interstitial.
        idleUntil { ui.goldCoinMoney.content.text.toString() == "35.0" }
    }

    @Test
    fun theShareTaskAsksThenOpensTheShareSheetWithTheInvitation() {
        val (fragment, ui) = openWelfare()
        runTask(ui, "分享APP")
        // The share task first asks for confirmation in a DoubleConfirmationDialog and starts
        // nothing until 确定 is tapped.
        idleUntil { fragment.childFragmentManager.fragments.any { it is DoubleConfirmationDialog<*> && it.view != null } }
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<DoubleConfirmationDialog<*>>().single()
        // The tap in runTask was under 600 ms ago, and the dialog's button would ignore a tap that
        // soon.
        Thread.sleep(650)
        find(dialog.requireView(), "确定")!!.performClick()
        // The share sheet starts from the application context, and the send intent travels inside
        // it as EXTRA_INTENT.
        val send = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.contains("share?code="))
    }
}

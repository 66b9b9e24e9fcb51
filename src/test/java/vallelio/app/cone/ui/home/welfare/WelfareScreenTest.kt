package vallelio.app.cone.ui.home.welfare

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import vallelio.app.cone.ConeTestEnv
import vallelio.app.cone.ConeTestEnv.find
import vallelio.app.cone.ConeTestEnv.idleUntil
import vallelio.app.cone.ConeTestEnv.texts
import vallelio.app.cone.HostActivity
import vallelio.app.cone.databinding.DialogRewardBinding
import vallelio.app.cone.databinding.DialogSigninBinding
import vallelio.app.cone.databinding.FragmentWelfareBinding
import vallelio.app.cone.ui.dialog.RewardDialog
import vallelio.app.cone.ui.task.signIn.SigninDialog

@RunWith(RobolectricTestRunner::class)
class WelfareScreenTest {

    @After
    fun close() = ConeTestEnv.closeAll()

    private fun openWelfare(): Pair<WelfareFragment, FragmentWelfareBinding> {
        ConeTestEnv.start()
        val activity = ConeTestEnv.launch(HostActivity::class.java)
        val fragment = WelfareFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val ui = FragmentWelfareBinding.bind(fragment.requireView())
        idleUntil { find(ui.root, "每日签到") != null && ui.cashMoney.root.isShown }
        return fragment to ui
    }

    @Test
    fun theWelfareTabShowsTheServersCardsTasksAndBalances() {
        val (_, ui) = openWelfare()
        assertEquals(
            listOf("0.0", "元 >", "现金收益", "0.0", "松果 >", "松果收益", "0.0", "积分 >", "积分收益",
                "每日任务", "每日签到", "连续签到奖励更多", "10.0", "签到", "看剧任务", "看完指定短剧的一集", "20.0", "去观看",
                "看广告", "看完广告领松果", "0.0", "去观看", "分享APP", "分享给好友", "0.5", "去分享"),
            texts(ui.root)
        )
    }

    @Test
    fun signingInOnceShowsTheWeekAndTheRewardThenTheServerRefusesASecondSignIn() {
        val (fragment, ui) = openWelfare()
        find(ui.root, "签到")!!.performClick()
        idleUntil { fragment.childFragmentManager.fragments.any { it is SigninDialog && it.view != null } }
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<SigninDialog>().single()
        val staleTask = dialog.signTask
        val signin = DialogSigninBinding.bind(dialog.requireView())
        assertEquals("立即签到+10松果", signin.signinText.text.toString())
        assertEquals(7, staleTask.days.size)

        signin.signinText.performClick()
        idleUntil { dialog.childFragmentManager.fragments.any { it is RewardDialog && it.view != null } }
        val reward = dialog.childFragmentManager.fragments.filterIsInstance<RewardDialog>().single()
        assertEquals("+10松果", DialogRewardBinding.bind(reward.requireView()).numberContentText.text.toString())
        assertEquals("今日已签到", signin.signinText.text.toString())

        // the tab reloads: ten pinecones, and the sign-in task is done
        fragment.refreshData()
        idleUntil { ui.goldCoinMoney.content.text.toString() == "10.0" && find(ui.root, "已完成") != null }
        Thread.sleep(650) // a button ignores a second tap within 600 ms
        find(ui.root, "已完成")!!.performClick()
        assertEquals("任务已完成", ShadowToast.getTextOfLatestToast())

        // a second sign-in from the dialog as it was before is refused by the server
        SigninDialog(staleTask).show2(fragment.childFragmentManager)
        idleUntil { fragment.childFragmentManager.fragments.count { it is SigninDialog && it.view != null } == 2 }
        val again = fragment.childFragmentManager.fragments.filterIsInstance<SigninDialog>().last()
        DialogSigninBinding.bind(again.requireView()).signinText.performClick()
        idleUntil { ConeTestEnv.errors.isNotEmpty() }
        assertEquals("今天已经签到过了", ConeTestEnv.errors.last())
    }
}

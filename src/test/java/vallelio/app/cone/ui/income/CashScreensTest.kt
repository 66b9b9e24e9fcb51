/*
 * Checks the income screens end to end against the server. The first test covers the cash record,
 * its withdrawal dialog, binding an Alipay account and the payout record that follows. The second
 * covers the 松果 earnings log after a sign-in. The third covers turning points into cash through
 * the points dialog and its completion screen. Each test starts the environment, creates income
 * through the API, launches screens, and polls with idleUntil until the server's data shows.
 * Intents started by a screen are taken from its Robolectric shadow and launched by hand.
 */
package vallelio.app.cone.ui.income

import android.view.View
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import vallelio.app.cone.ConeTestEnv
import vallelio.app.cone.ConeTestEnv.find
import vallelio.app.cone.ConeTestEnv.idleUntil
import vallelio.app.cone.ConeTestEnv.texts
import vallelio.app.cone.UserManager
import vallelio.app.cone.databinding.ActivityCashRecordBinding
import vallelio.app.cone.databinding.ActivityPayoutInfoBinding
import vallelio.app.cone.databinding.ActivityPointCompleteBinding
import vallelio.app.cone.databinding.ActivityPointRecordBinding
import vallelio.app.cone.databinding.DialogPointWithdrawalBinding
import vallelio.app.cone.databinding.DialogCashWithdrawalBinding
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.pay.PayChannel
import vallelio.app.cone.http.skitOrder.SkitOrderConfirmBean
import vallelio.app.cone.http.welfareCenter.WelfareTaskCompleted
import vallelio.app.cone.http.welfareCenter.WelfareTaskType
import vallelio.app.cone.ui.pay.PayOutInfoActivity
import vallelio.app.cone.ui.pay.PayOutRecordActivity
import vallelio.app.cone.utils.MoneyUtils

@RunWith(RobolectricTestRunner::class)
class CashScreensTest {

    @After
    fun close() = ConeTestEnv.closeAll()

    /**
     * Returns the layout's root view, the single child of android.R.id.content, which the view
     * bindings are bound to.
     */
    private fun content(activity: android.app.Activity) =
        activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    @Test
    fun aWithdrawalAsksForAnAccountThenIsAppliedAndListedWithItsStatus() {
        ConeTestEnv.start()
        UserManager.userConfig.realName = "张三"
        // the share task pays 0.5 yuan
        ApiService.api.submitWelfareCompleted(WelfareTaskCompleted(WelfareTaskType.SHARE_APP, 4)).execute()

        val record = ConeTestEnv.launch(CashRecordActivity::class.java)
        val ui = ActivityCashRecordBinding.bind(content(record))
        // Both the balance and the list row must have loaded; the row shows two decimals and a
        // sign, the balance shows neither.
        idleUntil { ui.contentText.text.toString() == "0.5" && find(ui.rvContentList, "+ 0.50") != null }
        assertTrue(texts(ui.rvContentList).contains("分享APP"))

        ui.btnInAdvance.performClick()
        // The dialog's view must exist before its binding can be bound to it.
        idleUntil { (record as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.any { it is CashWithdrawalDialog && it.view != null } }
        val dialog = (record as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CashWithdrawalDialog>().single()
        val cash = DialogCashWithdrawalBinding.bind(dialog.requireView())
        // Three amounts must be offered, and the Alipay line must read as not yet bound.
        idleUntil { cash.glWithdrawalList.childCount == 3 && cash.tvZfbAccount.text.toString() == "未绑定 >" }

        // 10 yuan is above the balance
        find(cash.glWithdrawalList, "10")!!.let { (it.parent as View).performClick() }
        assertEquals("不符合提现要求", ShadowToast.getTextOfLatestToast())
        find(cash.glWithdrawalList, "0.3")!!.let { (it.parent as View).performClick() }
        // Picking 0.3 puts that amount into the button's label.
        assertEquals("立即提现（0.3元）", cash.tvWithdrawalText.text.toString())

        // no Alipay account yet: the payout-account screen opens
        cash.llZfb.performClick()
        val bindIntent = shadowOf(record).nextStartedActivity
        assertEquals(PayOutInfoActivity::class.java.name, bindIntent.component!!.className)
        val bind = ConeTestEnv.launch(PayOutInfoActivity::class.java, bindIntent)
        val bindUi = ActivityPayoutInfoBinding.bind(content(bind))
        bindUi.edPayAccountContent.setText("13800000000")
        bindUi.btnOk.performClick()
        // Waits for the bind screen to close itself after OK.
        idleUntil { bind.isFinishing }

        // Called by hand, as a return from the bind screen would, so the dialog loads the newly
        // bound account.
        dialog.onResume()
        idleUntil { cash.tvZfbAccount.text.toString() != "未绑定 >" }
        Thread.sleep(650) // a button ignores a second tap within 600 ms
        cash.llZfb.performClick()
        cash.btnWithdrawal.performClick()
        // The 0.5 balance less the 0.3 withdrawn leaves 0.2.
        idleUntil { ShadowToast.getTextOfLatestToast() == "成功提交提现，请耐心等待到账" && ui.contentText.text.toString() == "0.2" }

        ui.payOutRecordText.performClick()
        // The payout record screen is started from the cash record screen and launched from that
        // intent.
        val payouts = ConeTestEnv.launch(PayOutRecordActivity::class.java, shadowOf(record).nextStartedActivity)
        idleUntil { texts(content(payouts)).size > 2 }
        // The new payout lists its amount, its pending status and the Alipay channel.
        assertTrue(texts(content(payouts)).containsAll(listOf("0.3元", "申请中", "支付宝提现")))
    }

    @Test
    fun thePineconeLogListsTheSignInReward() {
        ConeTestEnv.start()
        ApiService.api.signIn().execute()
        val record = ConeTestEnv.launch(GoldCoinRecordActivity::class.java)
        // The sign-in reward shows as + 10.00 in the log and 10.0 in the total.
        idleUntil { find(content(record), "+ 10.00") != null }
        assertTrue(texts(content(record)).containsAll(listOf("松果收益记录", "10.0", "松果收益明细")))
    }

    @Test
    fun pointsConvertToCashAtTheServersPointValueAndTheCompletionScreenShowsTheCash() {
        ConeTestEnv.start()
        // a paid share order gives points
        val order = ApiService.api.confirmOrder(SkitOrderConfirmBean(1, "1", false, PayChannel.ALIPAY)).execute().body()!!.result!!
        // The order is marked paid on the server directly, with no payment screen, so its points
        // are credited.
        ConeTestEnv.server.app.markPaid(order.orderId)
        // Kept as a Double so the expected texts match Double.toString; for example, 100 points
        // shows as 100.0 and half as 50.0.
        val points = order.points.toDouble()

        val record = ConeTestEnv.launch(PointRecordActivity::class.java) as androidx.fragment.app.FragmentActivity
        val ui = ActivityPointRecordBinding.bind(content(record))
        // The balance text must equal the order's points.
        idleUntil { ui.tvContent.text.toString() == points.toString() }
        // the points log lists the order's points, under the withdraw button
        idleUntil { find(ui.rvContentList, "购买短剧份额赠送") != null }
        assertEquals("提现", ui.btnInAdvance.text.toString())
        ui.btnInAdvance.performClick()
        idleUntil { record.supportFragmentManager.fragments.any { it is PointWithdrawalDialog && it.view != null } }
        val dialog = DialogPointWithdrawalBinding.bind(record.supportFragmentManager.fragments.filterIsInstance<PointWithdrawalDialog>().single().requireView())
        // half of the points, at the server's value of 0.01 yuan a point
        dialog.pointSeekBar.progress = 5
        assertEquals(MoneyUtils.format(points / 2 * 0.01), dialog.moneyText.text.toString())
        Thread.sleep(650) // a button ignores a second tap within 600 ms
        dialog.withdrawalButton.performClick()

        var done: android.content.Intent? = null
        // Polls until the withdrawal has started the completion screen, keeping that intent.
        idleUntil { shadowOf(record).nextStartedActivity?.also { done = it } != null }
        val complete = ConeTestEnv.launch(PointCompleteActivity::class.java, done)
        assertEquals(MoneyUtils.format(points / 2 * 0.01), ActivityPointCompleteBinding.bind(content(complete)).tvMoney.text.toString())
        // Back on the record screen, the remaining half must show; for example, 50.0 is left from
        // 100.
        idleUntil { ui.tvContent.text.toString() == (points / 2).toString() }
    }
}

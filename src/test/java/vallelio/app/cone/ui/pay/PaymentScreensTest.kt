/*
 * Follows an order through the payment screens against the server. The cash register pays and
 * opens the wait screen, which moves to the result screen once the order is marked paid. An unpaid
 * wait screen moves to the result screen when its time runs out. Orders come from confirmOrder,
 * and payment is made on the server with markPaid. Each next screen is taken from the previous
 * one's started intents and launched by hand.
 */
package vallelio.app.cone.ui.pay

import android.content.Intent
import android.view.ViewGroup
import com.fb.mvvm.ui.util.launchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vallelio.app.cone.ConeTestEnv
import vallelio.app.cone.ConeTestEnv.idleUntil
import vallelio.app.cone.ConeTestEnv.texts
import vallelio.app.cone.HostActivity
import vallelio.app.cone.databinding.ActivityCashRegisterBinding
import vallelio.app.cone.databinding.ActivityPayCompleteBinding
import vallelio.app.cone.http.ApiService
import vallelio.app.cone.http.pay.PayChannel
import vallelio.app.cone.http.skitOrder.SkitOrderConfirmBean

@RunWith(RobolectricTestRunner::class)
class PaymentScreensTest {

    @After
    fun close() = ConeTestEnv.closeAll()

    private fun content(activity: android.app.Activity) =
        activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    @Test
    fun theCashRegisterPaysTheOrderAndTheResultShowsPaidOnlyOnceTheOrderIsPaid() {
        ConeTestEnv.start()
        val order = ApiService.api.confirmOrder(SkitOrderConfirmBean(1, "1", false, PayChannel.ALIPAY)).execute().body()!!.result!!
        val host = ConeTestEnv.launch(HostActivity::class.java)
        var paid = false
        // The bean carries the order's amount, a limit of 15 × 60,000 = 900,000 ms and the QR
        // code; its last lambda sets paid when the pay button is used.
        host.launchActivity(CashRegisterActivity::class.java, CashRegisterActivity.CashRegisterBean(
            "", "短剧份额", order.amountPayable.toDouble(), 15 * 60_000L, order.orderId, order.qrCode, order.points) { paid = true })
        val register = ConeTestEnv.launch(CashRegisterActivity::class.java, shadowOf(host).nextStartedActivity)
        val ui = ActivityCashRegisterBinding.bind(content(register))
        assertEquals("订单编号：${order.orderId}", ui.orderIdText.text.toString())
        assertEquals("立即支付(${order.amountPayable.toDouble()})元", ui.btnPurchased.text.toString())

        // paying opens Alipay with the order's QR code and the wait screen
        ui.btnPurchased.performClick()
        assertTrue(paid)
        // generateSequence pops started intents until null, because the pay tap starts more than
        // one activity.
        val started = generateSequence { shadowOf(register).nextStartedActivity }.toList()
        // One started intent is a VIEW intent whose URI ends with the order's QR code.
        assertTrue(started.any { it.action == Intent.ACTION_VIEW && it.data.toString().endsWith(order.qrCode) })
        val wait = ConeTestEnv.launch(WaitPayCompleteActivity::class.java,
            started.single { it.component?.className == WaitPayCompleteActivity::class.java.name })

        // unpaid: the wait screen stays
        runCatching { idleUntil { shadowOf(wait).nextStartedActivity != null } }
        assertNull(shadowOf(wait).nextStartedActivity)
        // A countdown text ending in s shows the screen is still waiting.
        assertTrue(texts(content(wait)).any { it.endsWith("s") })
        ConeTestEnv.server.app.markPaid(order.orderId)
        var result: Intent? = null
        idleUntil { shadowOf(wait).nextStartedActivity?.also { result = it } != null }
        val complete = ConeTestEnv.launch(PayCompleteActivity::class.java, result)
        assertEquals("支付成功", ActivityPayCompleteBinding.bind(content(complete)).tvPayStatus.text.toString())
        // The wait screen closes itself once it has handed over to the result screen.
        assertTrue(wait.isFinishing)
    }

    @Test
    fun anUnpaidOrderEndsOnTheTimeoutResult() {
        ConeTestEnv.start()
        val order = ApiService.api.confirmOrder(SkitOrderConfirmBean(2, "1", false, PayChannel.ALIPAY)).execute().body()!!.result!!
        val host = ConeTestEnv.launch(HostActivity::class.java)
        host.launchActivity(WaitPayCompleteActivity::class.java,
            WaitPayCompleteActivity.WaitPayCompleteBean(1500, order.orderId, order.points, "", "短剧份额"))
        val wait = ConeTestEnv.launch(WaitPayCompleteActivity::class.java, shadowOf(host).nextStartedActivity)
        // Runs the looper two seconds ahead, past the 1500 the bean gives the wait screen, without
        // marking the order paid.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        val result = shadowOf(wait).nextStartedActivity
        val complete = ConeTestEnv.launch(PayCompleteActivity::class.java, result)
        // The timeout text is expected, not the paid text of the first test.
        assertEquals("等待超时，请稍后再我的订单中查看结果", ActivityPayCompleteBinding.bind(content(complete)).tvPayStatus.text.toString())
    }
}

/*
 * Shows a countdown while waiting for the server to report how an order's payment ended, then
 * opens PayCompleteActivity with the outcome. initView reads a WaitPayCompleteBean extra. If the
 * extra is missing, no observation or timer is started. A PAID or CANCELLED state shows a toast,
 * cancels the timer and forwards that state. If the timer ends first, TIMEOUT is forwarded
 * instead. Both paths finish this activity, so the waiting screen is not left on the back stack.
 */
package vallelio.app.cone.ui.pay

import androidx.lifecycle.Observer
import vallelio.app.cone.databinding.ActivityWaitPayCompleteBinding
import vallelio.app.cone.http.pay.PayState
import vallelio.app.cone.utils.CountDownTimer
import vallelio.libs.base.BaseViewBindingActivity
import vallelio.libs.base.utils.showToast
import com.fb.mvvm.ui.util.getExtraFromActivity
import com.fb.mvvm.ui.util.startActivityForResultFromActivity

class WaitPayCompleteActivity : BaseViewBindingActivity<ActivityWaitPayCompleteBinding>() {

    private val viewModel: PayViewModel by lazy {
        viewModelProvider[PayViewModel::class.java]
    }

    private var countdownTimer: CountDownTimer? = null

    /**
     * Passed in as the activity extra. countdownTime defaults to 60000 ms, and all fields are
     * private and read through the getters below.
     */
    data class WaitPayCompleteBean(
        private val countdownTime: Long = 60000,
        private val orderId: String,
        private val points: String,
        private val coverUrl: String,
        private val name: String,
    ) {
        val orderIdValue get() = orderId
        val pointsText get() = points
        val coverImageUrl get() = coverUrl
        val displayName get() = name
        val timeoutMillis get() = countdownTime
    }

    override fun initView() {
        super.initView()

        (getExtraFromActivity(this) as WaitPayCompleteBean?)?.let {
            val data = viewModel.observeOrderState(it.orderIdValue)
            data.observe(this, Observer { state ->
                when (state) {
                    PayState.PAID -> {
                        "支付成功".showToast()
                    }
                    PayState.CANCELLED -> {
                        "支付已取消".showToast()
                    }
                    else -> {
                        // Any other state is ignored, so the countdown keeps running and the
                        // screen stays open.
                        return@Observer
                    }
                }
                // The timer is stopped before leaving so that its onEnd path, which would report
                // TIMEOUT, does not also open PayCompleteActivity.
                countdownTimer?.cancel()
                startActivityForResultFromActivity(
                    this,
                    PayCompleteActivity::class.java,
                    PayCompleteActivity.PayCompleteBean(
                        state,
                        it.pointsText,
                        it.coverImageUrl,
                        it.displayName
                    )
                )
                finish()
            })

            countdownTimer = CountDownTimer(it.timeoutMillis, listener = object :
                CountDownTimer.CountDownListener {
                override fun onTick(total: Long, remaining: Long) {
                    // Integer division truncates, so 59999 ms remaining shows as "59s".
                    binding.tvPayResultTime.text = "${remaining / 1000}s"
                }

                override fun onEnd() {
                    binding.tvPayResultTime.text = "0s"
                    // Builds the same PayCompleteBean as the observer, but with TIMEOUT in place
                    // of the state received from the server.
                    startActivityForResultFromActivity(
                        this@WaitPayCompleteActivity,
                        PayCompleteActivity::class.java,
                        PayCompleteActivity.PayCompleteBean(
                            PayState.TIMEOUT,
                            it.pointsText,
                            it.coverImageUrl,
                            it.displayName
                        )
                    )
                    finish()
                }
            }).apply {
                start()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Covers leaving the screen before any result or timeout, so the timer does not keep
        // calling back into a destroyed activity.
        countdownTimer?.cancel()
    }

    override fun initData() {

    }
}

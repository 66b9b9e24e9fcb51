/*
 * Shows a checkout screen for one order passed in as a CashRegisterBean extra and counts down the
 * time left to pay. When the countdown ends, the pay button is disabled and a toast is shown, but
 * the screen stays open. Tapping pay opens WaitPayCompleteActivity with the order details, hands
 * the QR code URL to payViewModel.openAlipay, finishes this screen and then calls the bean's
 * payListener. The timer is created in initView and cancelled in onDestroy.
 */
package vallelio.app.cone.ui.pay

import android.annotation.SuppressLint
import android.view.View
import vallelio.app.cone.databinding.ActivityCashRegisterBinding
import vallelio.app.cone.log.AppLog
import vallelio.app.cone.ui.dialog.DoubleConfirmationDialog
import vallelio.app.cone.utils.CountDownTimer
import vallelio.app.cone.utils.formatTime
import vallelio.libs.base.BaseViewBindingActivity
import vallelio.libs.base.utils.showToast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.fb.mvvm.ui.util.getExtraData
import com.fb.mvvm.ui.util.launchActivity
import com.fb.mvvm.ui.util.onClick

class CashRegisterActivity: BaseViewBindingActivity<ActivityCashRegisterBinding>() {

    companion object {
        const val TAG = "CashRegisterActivity"
    }

    /**
     * Besides display data, the bean carries a payListener callback that the pay button invokes
     * after this screen has been told to finish.
     */
    data class CashRegisterBean(
            val coverUrl: String,
            val name: String,
            val money: Double,
            val countdownTime: Long,
            val orderId: String,
            val qrcodeUrl: String,
            val points: String,
            val payListener: () -> Unit
    )

    /**
     * Kept in a field so onDestroy can cancel it; it stays null if initView returns early, so
     * onDestroy cancels it through a safe call.
     */
    private var countDownTimer: CountDownTimer? = null

    private val payViewModel by lazy {
        viewModelProvider.get(PayViewModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        binding.title.back.setOnClickListener { finish() }
        binding.title.title.text = "收银台"
        // The title back arrow is hidden, so the only way out before paying is the system back,
        // which goes through the confirmation dialog in onBackPressed.
        binding.title.back.visibility = View.GONE

        // With no bean extra, this returns before any view is filled or the timer is started.
        val data = getExtraData() as CashRegisterBean? ?: return

        Glide.with(binding.coverImage)
                .load(data.coverUrl)
                .transform(CenterCrop(), RoundedCorners(16))
                .into(binding.coverImage)

        binding.nameText.text = data.name
        binding.moneyText.text = data.money.toString()
        binding.orderIdText.text = "订单编号：${data.orderId}"
        binding.btnPurchased.text = "立即支付(${data.money})元"

        AppLog.log(TAG, "initView: countdownTime=${data.countdownTime}")
        // Each tick rewrites timeText with the remaining time formatted as mm:ss, and onEnd only
        // disables the pay button.
        countDownTimer = CountDownTimer(data.countdownTime, listener = object : CountDownTimer.CountDownListener {
            override fun onTick(startTime: Long, remainingTime: Long) {
                AppLog.log(TAG, "onTimer: startTime=$startTime, remainingTime=$remainingTime")
                binding.timeText.text = remainingTime.formatTime("mm:ss")
            }

            override fun onEnd() {
                binding.btnPurchased.isEnabled = false
                "订单超时".showToast()
            }
        }).also { it.start() }

        binding.pointsText.text = data.points
        // The steps run in order: start the waiting screen, open payment with the QR code URL,
        // finish this screen, then run payListener.
        binding.btnPurchased.onClick {
            this@CashRegisterActivity.launchActivity(WaitPayCompleteActivity::class.java,
                    WaitPayCompleteActivity.WaitPayCompleteBean(
                            orderId = data.orderId,
                            points = data.points,
                            coverUrl = data.coverUrl,
                            name = data.name))
            payViewModel.openAlipay(data.qrcodeUrl)
            finish()
            data.payListener.invoke()
        }
    }

    override fun onBackPressed() {
        val config = DoubleConfirmationDialog.DialogConfig(
                "是否确认退出收银台?"
        )
        DoubleConfirmationDialog(
                title = "提示",
                cancelText = "取消",
                confirmText = "确定",
                confirmAction = { super.onBackPressed() },
                content = config)
                .show2(supportFragmentManager)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks that would otherwise write to timeText after the activity
        // is gone.
        countDownTimer?.cancel()
    }

    override fun initData() {
    }
}

/*
 * Shows the payout-account screen for one channel, in one of two modes chosen by whether an
 * account is passed in. With no account, it checks the typed account and binds it through
 * PayOutViewModel. With an account, it shows that account masked and read-only. Its button then
 * reopens this same screen in bind mode, but only after the 30-day interval.
 */
package vallelio.app.cone.ui.pay

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import vallelio.app.cone.UserManager
import vallelio.app.cone.databinding.ActivityPayoutInfoBinding
import vallelio.app.cone.http.pay.PayChannel2
import vallelio.app.cone.http.pay.PayOutAccount
import vallelio.app.cone.utils.dateFromDays
import vallelio.app.cone.utils.parseDateTimeMillis
import vallelio.libs.base.BaseViewBindingActivity
import vallelio.libs.base.utils.Masker
import vallelio.libs.base.utils.ToastUtils
import com.fb.mvvm.ui.util.getExtraFromActivity
import com.fb.mvvm.ui.util.onClick
import com.fb.mvvm.ui.util.startActivityFromActivity

class PayOutInfoActivity : BaseViewBindingActivity<ActivityPayoutInfoBinding>() {
  /**
   * Passed as the launch extra; a null account selects the bind mode and a non-null one selects
   * the view-and-change mode.
   */
  class PayOutInfoArgs(val platformType: PayChannel2, val account: PayOutAccount?)

  val viewModel by lazy {
    viewModelProvider[PayOutViewModel::class.java]
  }

  @SuppressLint("SetTextI18n")
  override fun initView() {
    super.initView()
    // Without this extra, no view is filled in and no click handler is set.
    getExtraFromActivity<PayOutInfoArgs>()?.let { args ->
      binding.title.title.text = args.platformType.desc
      binding.title.back.onClick { finish() }

      binding.tvPayAccountTitle.text = "${args.platformType.desc}账号"
      binding.edPayAccountContent.hint = "请输入${args.platformType.desc}账号"

      binding.tvUserName.text = UserManager.userConfig.realName?.let { Masker.instance.maskName(it) }

      if (args.account == null) {
        binding.btnOk.text = "提交"
        binding.tvUpdateTime.isVisible = false
        binding.btnOk.onClick {
          // The hint, already built from the channel description, doubles as the message for empty
          // input.
          if (binding.edPayAccountContent.text.isNullOrEmpty()) {
            ToastUtils.showToast(binding.edPayAccountContent.hint.toString())
          } else if (binding.edPayAccountContent.text?.length != 11) {
            ToastUtils.showToast("请输入完整账户")
          } else {
            // The returned Boolean is ignored: any value delivered to observeData shows the
            // success toast and closes the screen.
            viewModel.bindAccount(payOutChannel = args.platformType, account = binding.edPayAccountContent.text.toString())
              .observeData { _ ->
                ToastUtils.showToast("绑定成功")
                finish()
              }
          }
        }
      } else {
        binding.btnOk.text = "修改"
        binding.tvUpdateTime.isVisible = true
        binding.tvUpdateTime.text = "上一次修改时间：${args.account.updateTime}"
        binding.edPayAccountContent.setText(Masker.instance.maskIdCard(args.account.account))
        // Disabling the field keeps the masked text from being edited; a change goes only through
        // the button below.
        binding.edPayAccountContent.isEnabled = false
        binding.btnOk.onClick {
          // The bound account may only be changed once 30 days have passed since the last change
          if (System.currentTimeMillis() - args.account.updateTime.parseDateTimeMillis() > dateFromDays(30L).time) {
            // Passing a null account reopens this screen as an empty bind form, and finish drops
            // the read-only screen from the back stack.
            startActivityFromActivity(PayOutInfoActivity::class.java, PayOutInfoArgs(args.platformType, null))
            finish()
          } else {
            ToastUtils.showToast("不满足间隔一个月的修改要求")
          }
        }
      }
    }
  }

  override fun initData() {
  }
}

/*
 * Runs the account-closure screen. Pressing next does nothing but show a toast until the agreement
 * box is ticked; after that, a warning dialog asks the view model to close the account with the
 * asset check on. If the view model reports leftover assets through its asset error code,
 * handleError catches it and shows a second dialog, and confirming that one retries with the check
 * skipped. A successful result, observed in initData, shows a notice that cannot be dismissed. Its
 * confirm button clears the activity stack and opens the home and login screens.
 */
package vallelio.app.cone.ui.setting

import android.text.method.LinkMovementMethod
import vallelio.app.cone.databinding.ActivityClosureAccountBinding
import vallelio.app.cone.ui.dialog.DoubleConfirmationDialog
import vallelio.app.cone.ui.home.HomeActivity
import vallelio.app.cone.ui.login.LoginActivity
import vallelio.app.cone.utils.addClickableLink
import vallelio.app.cone.utils.toSpannable
import vallelio.libs.base.BaseViewBindingActivity
import vallelio.libs.base.R
import vallelio.libs.base.utils.ResourceUtils
import vallelio.libs.base.utils.ToastUtils
import com.fb.mvvm.ui.ErrorInfoBean
import com.fb.mvvm.ui.util.ActivityUtil
import com.fb.mvvm.ui.util.onClick
import com.fb.mvvm.ui.util.startActivityFromActivity

/**
 * 用户注销Activity
 */
class ClosureAccountActivity : BaseViewBindingActivity<ActivityClosureAccountBinding>() {

    /**
     * Created lazily on first use, whether from initData or a click, so the provider is only asked
     * for it when needed.
     */
    private val viewModel: ClosureAccountViewModel by lazy {
        viewModelProvider[ClosureAccountViewModel::class.java]
    }


    override fun handleError(errorInfo: ErrorInfoBean) {
        // Only the asset error code is caught here. The dialog body is the view model's asset list
        // followed by a warning that continuing gives those assets up.
        if (errorInfo.errorCode == ClosureAccountViewModel.ASSETS_ERROR_CODE) {
            // 发现有未处理的资产，有资产警告，需要使用双重确认弹窗
            DoubleConfirmationDialog(
                "警告", // 标题
                "确认", // 确认按钮文本
                { viewModel.requestClosure(true) }, // 跳过资产检查的请求
                cancelText = "取消", // 取消按钮文本
                content = DoubleConfirmationDialog.DialogConfig(
                    errorInfo.message + ",继续注销会放弃该资产，是否确认继续？" // 错误信息
                ),
                cancelColor = ResourceUtils.getColor(R.color.g)
            ).show2(supportFragmentManager)
            // Returning here stops the base handler from also handling the asset error, which the
            // dialog already covers.
            return
        }
        super.handleError(errorInfo)
    }

    override fun initData() {
        viewModel.getClosureResult().observeData { result ->
            // 添加用户注销成功后的处理逻辑
            // 显示提示弹窗
            if (result.success) {
                // Shown with cancelable set to false, so the only way out is the confirm button,
                // which leaves this screen after the account is closed.
                DoubleConfirmationDialog(
                    "提示", // 标题
                    "确认", // 确认按钮文本
                    {
                        // All activities are finished first, then home and login are started in
                        // that order, so login ends up in front of home on a fresh stack.
                        ActivityUtil.finishAllActivities()
                        // 跳转
                        startActivityFromActivity(HomeActivity::class.java)
                        startActivityFromActivity(LoginActivity::class.java)
                    }, // 确认按钮点击事件
                    content = DoubleConfirmationDialog.DialogConfig(
                        "该账户将在${result.cancellationTime}后彻底注销，" +
                                "在${result.cancellationTime}之前登录将会取消注销流程"
                    ),
                    confirmColor = ResourceUtils.getColor(R.color.g),
                    cancelable = false
                ).show2(supportFragmentManager)
            }
        }
    }

    override fun initView() {
        super.initView()

        binding.title.apply {
            title.text = "注销账户"  // 设置标题为注销账户
            // 设置返回按钮点击事件
            back.onClick { finish() }
        }

        // 设置用户协议可点击
        binding.agreementText.text = "我已阅读并同意《注销协议》".toSpannable().addClickableLink(
            this,
            "《注销协议》",
            "https://docs.example/document/usercancellationagreement.html"
        )
        // Without LinkMovementMethod the clickable span is drawn, but tapping it does nothing.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()

        // 设置下一步点击事件
        binding.nextButton.onClick {
            // 检查是否已勾选协议
            if (!binding.agreementCheckBox.isChecked) {
                // Stops here, so no closure request is sent until the box is checked.
                ToastUtils.showToast("请同意注销协议")
                return@onClick
            }
            // 添加双重确认弹窗
            DoubleConfirmationDialog(
                "警告", // 标题
                "确认", // 确认按钮文本
                { viewModel.requestClosure(false) }, // 确认按钮点击事件
                cancelText = "取消", // 取消按钮文本
                content = DoubleConfirmationDialog.DialogConfig("我们将7天清除您的数据，并且无法恢复，您确定要注销吗？"),
                cancelColor = ResourceUtils.getColor(R.color.g)
            ).show2(supportFragmentManager)
        }
    }
}

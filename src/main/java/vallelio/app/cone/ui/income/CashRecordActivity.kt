/*
 * Shows the cash income balance and its change history. refreshData asks IncomeDetailsViewModel
 * for income details and passes the logs to the list adapter. It also writes the balance, tips and
 * the hasBalance flag. The withdraw button first checks hasBalance, then real-name status from
 * SettingViewModel. It opens either CashWithdrawalDialog, whose callback calls refreshData again,
 * or a prompt that leads to RealNameAuthenticationActivity. initData starts the first fetch.
 */
package vallelio.app.cone.ui.income

import android.annotation.SuppressLint
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import vallelio.app.cone.R
import vallelio.app.cone.databinding.ActivityCashRecordBinding
import vallelio.app.cone.databinding.ItemIncomeRecordBinding
import vallelio.app.cone.http.income.IncomeDetailsResult
import vallelio.app.cone.ui.dialog.DoubleConfirmationDialog
import vallelio.app.cone.ui.pay.PayOutRecordActivity
import vallelio.app.cone.ui.setting.RealNameAuthenticationActivity
import vallelio.app.cone.ui.setting.SettingViewModel
import vallelio.app.cone.ui.utils.ListAdapter
import vallelio.libs.base.BaseViewBindingActivity
import vallelio.libs.base.utils.ResourceUtils
import vallelio.libs.base.utils.ToastUtils
import com.fb.mvvm.ui.util.onClick
import com.fb.mvvm.ui.util.startActivityFromActivity

class CashRecordActivity : BaseViewBindingActivity<ActivityCashRecordBinding>() {

    /**
     * The lazy delegate defers the viewModelProvider lookup until first use, which is the first
     * refreshData call or click.
     */
    private val incomeDetailsViewModel by lazy {
        viewModelProvider[IncomeDetailsViewModel::class.java]
    }

    private val settingViewModel by lazy {
        viewModelProvider[SettingViewModel::class.java]
    }

    /**
     * Each record gets its time, reason and signed amount. The sign decides both the text format
     * and the color.
     */
    private val mAdapter =
        object : ListAdapter<ItemIncomeRecordBinding, IncomeDetailsResult>() {

            @SuppressLint("SetTextI18n")
            override fun bindItem(
                binding: ItemIncomeRecordBinding,
                data: IncomeDetailsResult,
                i: Int,
            ) {
                binding.tvTime.text = data.createTime
                binding.tvTitle.text = data.reason

                binding.tvRecord.apply {
                    // For example, "-12.5" becomes "- 12.5" in gray and "3" becomes "+ 3" in
                    // accent. replace changes every hyphen in the string, not just the leading
                    // one.
                    if (data.changeAmount.startsWith("-")) {
                        text = data.changeAmount.replace("-", "- ")
                        setTextColor(ResourceUtils.getColor2(vallelio.libs.base.R.color.text_gray))
                    } else {
                        text = "+ ${data.changeAmount}"
                        setTextColor(ResourceUtils.getColor2(vallelio.libs.base.R.color.accent))
                    }
                }
            }
        }

    /**
     * This flag stays false until the first response arrives, so a tap before then shows the
     * insufficient-amount toast.
     */
    private var hasBalance = false

    override fun refreshData() {
        super.refreshData()

        incomeDetailsViewModel.getIncomeDetails(0).observeData {
            mAdapter.setData(it.logs)
            binding.contentText.text = it.balance.toString()
            binding.hintText.text = it.tips

            // The disabled background is applied only when the balance is zero or below. No branch
            // here sets it back on a later refresh.
            if (it.balance <= 0) {
                binding.btnInAdvance.setBackgroundResource(R.drawable.bg_btn_disabled)
            }

            // For example, a balance of 0.0 gives false and 0.01 gives true. The withdraw click
            // reads this flag.
            hasBalance = it.balance > 0f

            // An empty log list swaps the list for the no-data text. No branch here reverses that
            // swap when later logs are not empty.
            if (it.logs.isEmpty()) {
                binding.noDataText.isVisible = true
                binding.rvContentList.isVisible = false
            }
        }
    }

    // Moves the title bar down by the given top offset
    override fun adjustTop(top: Int): Int {
        binding.title.root.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            // Only the top margin is replaced. The left, right and bottom margins are passed back
            // unchanged.
            params.setMargins(
                params.leftMargin,
                top,
                params.rightMargin,
                params.bottomMargin,
            )
            layoutParams = params
        }
        return 0
    }

    override fun initData() {
        refreshData()
    }

    override fun initView() {
        super.initView()
        binding.title.apply {
            back.setOnClickListener {
                finish()
            }

            title.text = "现金收益记录"

        }

        binding.listTitleText.text = "现金收益明细"

        binding.rvContentList.adapter = mAdapter

        binding.payOutRecordText.onClick {
            startActivityFromActivity(
                PayOutRecordActivity::class.java
            )
        }

        // Balance is checked before authentication, so an unverified user with no balance sees the
        // toast, not the verification prompt.
        binding.btnInAdvance.onClick {
            if (hasBalance) {
                if (settingViewModel.isRealNameAuthenticated()) {
                    // The dialog's callback calls refreshData, so the balance, hasBalance and logs
                    // are fetched again.
                    CashWithdrawalDialog(
                        {
                            refreshData()
                        }
                    ).show2(supportFragmentManager)
                } else {
                    DoubleConfirmationDialog(
                        title = "提示",
                        cancelText = "取消",
                        confirmText = "去认证",
                        confirmAction = {
                            startActivityFromActivity(
                                RealNameAuthenticationActivity::class.java
                            )
                        },
                        confirmColor = ResourceUtils.getColor2(vallelio.libs.base.R.color.accent),
                        content = DoubleConfirmationDialog.DialogConfig(
                            "您需要实名认证后才能提现"
                        ),
                    ).show2(supportFragmentManager)
                }
            } else {
                ToastUtils.showToast("金额不足，看短剧赚钱")
            }
        }
    }
}

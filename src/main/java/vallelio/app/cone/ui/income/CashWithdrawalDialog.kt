/*
 * Bottom-anchored dialog where the user picks a withdrawal amount from a server-provided grid and
 * a payout account, then submits the withdrawal. CashWithdrawalViewModel supplies the amount
 * options and the submit call. SettingViewModel supplies the bound Alipay and WeChat accounts and
 * refreshes them on each resume. CardAdapter clicks fill selectedWithdrawal and
 * updatePayMethodView fills selectedPayMethod, and the submit button needs both. After a
 * successful submit the dialog dismisses itself and then calls the host's onRefreshData callback.
 */
package vallelio.app.cone.ui.income

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import vallelio.app.cone.R
import vallelio.app.cone.databinding.DialogCashWithdrawalBinding
import vallelio.app.cone.databinding.ItemWithdrawalCardBinding
import vallelio.app.cone.http.pay.PayChannel2
import vallelio.app.cone.http.pay.PayOutAccount
import vallelio.app.cone.http.withdrawal.CashWithdrawalRequest.CashWithdrawalSetUp
import vallelio.app.cone.ui.pay.PayOutInfoActivity
import vallelio.app.cone.ui.setting.SettingViewModel
import vallelio.app.cone.ui.utils.widget.GridAdapterLayout
import vallelio.libs.base.BaseViewBindingDialogFragment
import vallelio.libs.base.utils.Masker
import vallelio.libs.base.utils.getColor2
import vallelio.libs.base.utils.showToast
import com.fb.mvvm.ui.util.onClick
import com.fb.mvvm.ui.util.startActivityFromFragment

class CashWithdrawalDialog(val onRefreshData: () -> Unit) : BaseViewBindingDialogFragment<DialogCashWithdrawalBinding>() {
    private val cashViewModel: CashWithdrawalViewModel by lazy { viewModelProvider[CashWithdrawalViewModel::class.java] }
    private val settingViewModel: SettingViewModel by lazy { viewModelProvider[SettingViewModel::class.java] }

    /**
     * Set only by CardAdapter's selection callback here; it stays null until an enabled card is
     * tapped, which blocks submission.
     */
    var selectedWithdrawal: CashWithdrawalSetUp? = null
    /**
     * Changed only through updatePayMethodView, so the highlighted row and this value stay in
     * step.
     */
    var selectedPayMethod: PayOutAccount? = null
        private set

    /**
     * Clears both account rows and then highlights the row that matches the account's platform,
     * while null hides the selection icon. Any other platform type leaves both rows unhighlighted
     * but the icon visible.
     */
    fun updatePayMethodView(payOutAccount: PayOutAccount?) {
        selectedPayMethod = payOutAccount
        if (payOutAccount == null) {
            binding.ivSelectPayOut.visibility = View.GONE
        } else {
            binding.ivSelectPayOut.visibility = View.VISIBLE
            binding.llZfb.isSelected = false
            binding.llWx.isSelected = false
            binding.tvWxAccount.setTextColor(vallelio.libs.base.R.color.g.getColor2())
            binding.tvZfbAccount.setTextColor(vallelio.libs.base.R.color.g.getColor2())
            when (payOutAccount.platformType) {
                PayChannel2.ALIPAY -> {
                    binding.ivSelectPayOut.setImageResource(R.mipmap.S)
                    binding.tvZfbAccount.setTextColor(Color.WHITE)
                    binding.llZfb.isSelected = true
                }

                PayChannel2.WECHAT -> {
                    binding.ivSelectPayOut.setImageResource(R.mipmap.R)
                    binding.tvWxAccount.setTextColor(Color.WHITE)
                    binding.llWx.isSelected = true

                }
                else -> {

                }
            }
        }
    }

    override fun initData() {
        // withdrawalList starts a new request on every read, so it is read once here. Each
        // emission installs a fresh adapter with no card highlighted.
        cashViewModel.withdrawalList.run {
            observe(this@CashWithdrawalDialog) {
                binding.glWithdrawalList.adapter = CardAdapter(it.cashWithdrawalSetUpList, binding) { item -> selectedWithdrawal = item }
            }
        }
        settingViewModel.alipayAccount.run {
            observe(this@CashWithdrawalDialog) { account ->
                binding.tvZfbAccount.text = account?.account?.let { Masker.maskPhoneNumber(it) } ?: "未绑定 >"
                // The handler is registered again on each emission so it sees the latest account.
                // With no bound account it opens PayOutInfoActivity for Alipay, and otherwise it
                // selects that account.
                binding.llZfb.onClick {
                    if (account == null) {
                        this@CashWithdrawalDialog.startActivityFromFragment(PayOutInfoActivity::class.java, PayOutInfoActivity.PayOutInfoArgs(PayChannel2.ALIPAY, null))
                    } else {
                        updatePayMethodView(account)
                    }
                }
            }
        }
        settingViewModel.wechatAccount.run {
            observe(this@CashWithdrawalDialog) { account ->
                binding.tvWxAccount.text = account?.account?.let { Masker.maskPhoneNumber(it) } ?: "未绑定 >"
                // This row only shows a toast and never selects an account.
                binding.llWx.onClick {
                    "暂不支持微信，敬请期待。".showToast()
                }
            }
        }
    }

    override fun initView() {
        binding.btnWithdrawal.isSelected = false
        binding.tvWithdrawalText.text = "请选择提现金额"
        updatePayMethodView(null)
        // Each click that passes both checks sends a new request, and only a true result dismisses
        // the dialog and then notifies the host.
        binding.btnWithdrawal.onClick {
            if (selectedWithdrawal == null) {
                "请选择提现金额".showToast()
                return@onClick
            }
            if (selectedPayMethod == null) {
                "请选择提现方式".showToast()
                return@onClick
            }
            cashViewModel.requestWithdrawal(selectedWithdrawal!!.amount, selectedPayMethod!!.id).observe(viewLifecycleOwner) {
                if (it) {
                    "成功提交提现，请耐心等待到账".showToast()
                    this@CashWithdrawalDialog.dismiss()
                    onRefreshData.invoke()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.b)
    }

    override fun onResume() {
        super.onResume()
        // Full screen width, anchored to the bottom
        dialog?.window?.run {
            val params = attributes
            params?.width = resources.displayMetrics.widthPixels
            attributes = params
            setGravity(Gravity.BOTTOM)
        }
        // Refreshing here means that returning from PayOutInfoActivity updates the account rows
        // and their click handlers.
        settingViewModel.refreshAccounts()
    }

    class CardAdapter(val list: List<CashWithdrawalSetUp>, val ui: DialogCashWithdrawalBinding, val onSelectItem: (CashWithdrawalSetUp) -> Unit = {}) : GridAdapterLayout.Adapter {
        // Holds the highlighted card's binding so the next click can clear it.
        private var currentBinding: ItemWithdrawalCardBinding? = null
        // Selecting a card reports its item to the listener
        private var position: Int = -1
            get
            set(value) {
                field = value
                onSelectItem(list[value])
            }

        @SuppressLint("SetTextI18n")
        override fun createView(viewGroup: GridAdapterLayout, position: Int): View {
            val binding: ItemWithdrawalCardBinding = ItemWithdrawalCardBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            val item = list[position]
            binding.tvTipOne.visibility = if (item.tag.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvTipOne.text = item.tag
            binding.tvCard.text = item.amount
            binding.root.isSelected = this.position == position
            if (binding.root.isSelected) {
                currentBinding = binding
            }
            binding.root.onClick {
                // Disabled items show a toast and leave the current selection untouched.
                if (!item.enable) {
                    "不符合提现要求".showToast()
                    return@onClick
                }
                currentBinding?.root?.isSelected = false
                // Assigning through the setter reports the item: tapping the third card sets 2 and
                // passes list[2] to onSelectItem.
                this@CardAdapter.position = position
                currentBinding = binding
                binding.root.isSelected = true
                ui.tvWithdrawalText.text = "立即提现（${item.amount}元）"
                ui.btnWithdrawal.isSelected = true
            }
            return binding.root
        }

        override fun getCount(): Int {
            return list.size
        }

    }
}

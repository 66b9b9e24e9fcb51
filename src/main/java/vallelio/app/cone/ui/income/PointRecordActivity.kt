/*
 * Shows the points ledger and lets the user start a withdrawal. initData fetches getPointInfo,
 * fills the list, and caches the account balance and point value in fields that the withdrawal
 * button reads later. The button does nothing until a fetch reports a positive balance. After a
 * withdrawal, the dialog callback reruns initData so the balance and list reload.
 */
package vallelio.app.cone.ui.income

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import vallelio.app.cone.databinding.ActivityPointRecordBinding
import vallelio.app.cone.databinding.ItemIncomeRecordBinding
import vallelio.app.cone.http.income.IncomeDetailsResult
import vallelio.app.cone.ui.utils.ListAdapter
import vallelio.libs.base.BaseViewBindingActivity
import vallelio.libs.base.R
import vallelio.libs.base.utils.ResourceUtils
import com.fb.mvvm.ui.util.ViewClickUtils

class PointRecordActivity : BaseViewBindingActivity<ActivityPointRecordBinding>() {
    private val viewModel by lazy { viewModelProvider[IncomeDetailsViewModel::class.java] }
    /**
     * Point value from the last fetch, passed to the dialog as its second argument; it stays 0.0
     * until initData's observer first runs.
     */
    var pointsBalance = 0.0
    var withdrawAmount = 0.0
    /**
     * Gate for the withdrawal button; it is false until a fetch returns a balance above zero.
     */
    private var canWithdraw = false
    private val mAdapter = object : ListAdapter<ItemIncomeRecordBinding, IncomeDetailsResult>() {
        @SuppressLint("SetTextI18n")
        override fun bindItem(binding: ItemIncomeRecordBinding, data: IncomeDetailsResult, position: Int) {
            binding.tvTime.text = data.createTime
            binding.tvTitle.text = data.reason
            val tvAmount = binding.tvRecord
            // "-5" shows as "- 5" in the negative colour, and "5" shows as "+ 5" in the positive
            // colour.
            if (data.changeAmount.startsWith("-")) {
                tvAmount.text = data.changeAmount.replace("-", "- ")
                tvAmount.setTextColor(ResourceUtils.getColor2(R.color.amount_negative))
            } else {
                tvAmount.text = "+ ${data.changeAmount}"
                tvAmount.setTextColor(ResourceUtils.getColor2(R.color.amount_positive))
            }
        }

    }

    override fun adjustTop(top: Int): Int {
        val titleBindingView = binding.title.root
        val params = titleBindingView.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(params.leftMargin, top, params.rightMargin, params.bottomMargin)
        titleBindingView.layoutParams = params
        return 0
    }

    override fun initView() {
        super.initView()
        val binding = binding.title
        binding.back.setOnClickListener { finish() }
        binding.title.text = "积分记录"
        this.binding.tvListTitle.text = "积分明细"
        this.binding.rvContentList.adapter = mAdapter
        // Taps while canWithdraw is false, before data arrives or with a zero balance, are
        // ignored.
        ViewClickUtils.setOnDebouncedClickListener(this.binding.btnInAdvance) {
            if (canWithdraw) {
                PointWithdrawalDialog(
                    withdrawAmount, pointsBalance
                ) { initData() }.show2(supportFragmentManager)
            }

        }
    }

    /**
     * Loads the points account; withdrawal opens only once there are points to convert.
     */
    @SuppressLint("SetTextI18n")
    override fun initData() {
        viewModel.getPointInfo().observeData {
            mAdapter.setData(it.logs)
            withdrawAmount = it.account.balance
            pointsBalance = it.pointValue.toDouble()
            // A balance of 0.0 or below keeps the button inert; 0.01 enables it.
            canWithdraw = withdrawAmount > 0
            binding.tvContent.text = withdrawAmount.toString()
            // Toggles both ways, so a refresh after a withdrawal hides the empty state again once
            // logs exist.
            binding.tvNoData.visibility = if (it.logs.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}

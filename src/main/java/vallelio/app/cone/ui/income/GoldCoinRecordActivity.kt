/*
 * Shows a gold-coin income ledger with the balance, a hint and a list of entries fetched through
 * IncomeDetailsViewModel. initView sets up the title bar and attaches the adapter. initData then
 * observes getIncomeDetails(1) and writes each result into the header views and the adapter. Each
 * row signs and colours its amount from the changeAmount text alone, never parsing it as a number.
 */
package vallelio.app.cone.ui.income

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import vallelio.app.cone.databinding.ActivityGoldCoinRecordBinding
import vallelio.app.cone.databinding.ItemIncomeRecordBinding
import vallelio.app.cone.http.income.IncomeDetailsResult
import vallelio.app.cone.ui.utils.ListAdapter
import vallelio.libs.base.BaseViewBindingActivity
import vallelio.libs.base.R
import vallelio.libs.base.utils.ResourceUtils

class GoldCoinRecordActivity : BaseViewBindingActivity<ActivityGoldCoinRecordBinding>() {
    private val viewModel by lazy { viewModelProvider[IncomeDetailsViewModel::class.java] }
    /**
     * Row binder: a changeAmount of "-30" shows as "- 30" in the negative colour, while "30"
     * becomes "+ 30" in the positive colour; any text not starting with a minus sign is treated as
     * a gain.
     */
    private val mAdapter = object : ListAdapter<ItemIncomeRecordBinding, IncomeDetailsResult>() {
        override fun bindItem(binding: ItemIncomeRecordBinding, data: IncomeDetailsResult, position: Int) {
            binding.tvTime.text = data.createTime
            binding.tvTitle.text = data.reason
            val tvAmount = binding.tvRecord
            if (data.changeAmount.startsWith("-")) {
                tvAmount.text = data.changeAmount.replace("-", "- ")
                tvAmount.setTextColor(ResourceUtils.getColor2(R.color.amount_negative))
            } else {
                tvAmount.text = "+ ${data.changeAmount}"
                tvAmount.setTextColor(ResourceUtils.getColor2(R.color.amount_positive))
            }
        }
    }

    /**
     * Applies the inset as the title bar's top margin, keeps its other margins, and returns 0.
     */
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
        binding.title.text = "松果收益记录"
        this.binding.tvListTitle.text = "松果收益明细"
        this.binding.rvContentList.adapter = mAdapter
    }

    override fun initData() {
        viewModel.getIncomeDetails(1).observeData {
            binding.tvContent.text = it.balance.toString()
            mAdapter.setData(it.logs)
            binding.tvHint.text = it.tips
            // The empty state is only switched on here, so a later non-empty result leaves it
            // visible and the list hidden.
            if (it.logs.isEmpty()) {
                binding.tvNoData.visibility = View.VISIBLE
                binding.rvContentList.visibility = View.GONE
            }
        }

    }
}

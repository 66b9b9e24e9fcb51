/*
 * Builds the welfare screen from WelfareViewModel, showing a list of welfare cards and three
 * earnings rows for pine cones, cash and points. initView attaches the list adapter and the
 * observers, and initData and refreshData ask the view model to reload. New data reaches the
 * screen only through those observers. Each earnings row is hidden when its value is empty, and
 * tapping a shown row opens the matching record activity. Window insets move a top guideline down
 * so the content starts below the system bars.
 */
package vallelio.app.cone.ui.home.welfare

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import vallelio.app.cone.databinding.FragmentWelfareBinding
import vallelio.app.cone.databinding.LayoutWelfareMoneyBinding
import vallelio.app.cone.log.AppLog
import vallelio.app.cone.ui.income.CashRecordActivity
import vallelio.app.cone.ui.income.GoldCoinRecordActivity
import vallelio.app.cone.ui.income.PointRecordActivity
import vallelio.app.cone.ui.utils.MultipleListAdapter
import vallelio.libs.base.BaseViewBindingFragment
import com.fb.mvvm.ui.util.ViewClickUtils
import com.fb.mvvm.ui.util.launchActivity

/**
 * 福利界面
 *
 */
class WelfareFragment: BaseViewBindingFragment<FragmentWelfareBinding>() {

    companion object {
        const val TAG = "WelfareFragment"
    }

    /**
     * Created on first use, which in this fragment is inside initView or refreshData.
     */
    private val viewModel: WelfareViewModel by lazy { viewModelProvider.get(WelfareViewModel::class.java) }

    /**
     * Kept lazy because requireContext and requireActivity throw when the fragment is not
     * attached, and its first use is in initView.
     */
    val adapter: MultipleListAdapter by lazy {

        val mAdapter = MultipleListAdapter(
            *arrayOf(
                WelfareCardBinder(
                    requireContext(),
                    childFragmentManager,
                    requireActivity()
                )
            )
        )

        mAdapter
    }

    override fun refreshData() {
        AppLog.log(TAG, "refreshData: ")
        // Results arrive through the cards and moneySummary observers registered in initView.
        viewModel.refresh()
    }

    override fun initData() {
        refreshData()
    }

    override fun initView() {

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applyWindowInsets)

        binding.contentList.adapter = adapter
        binding.contentList.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )


        viewModel.cards().observeData { bindList(it) }
        viewModel.moneySummary().observeData { bindMoneySummary(it) }
    }

    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The top system-bar inset becomes the guideline offset; for example, a 24px status bar
        // puts the guideline 24px from the top.
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        val topLine = binding.topGuideline
        val layoutParams = topLine.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.guideBegin = statusBarInsets.top
        topLine.layoutParams = layoutParams

        // The insets are returned unchanged, so they stay available to other listeners.
        return insets
    }

    private fun bindList(list: List<WelfareViewModel.WelfareCard>) {
        // The whole list is replaced on each emission.
        adapter.data = list
    }

    private fun bindMoneySummary(summary: WelfareViewModel.MoneySummary) {
        bindMoneyItem(
            binding.goldCoinMoney,
            "松果收益",
            summary.goldCoinAmount?.toString(),
            "松果"
        ) { launchActivity(GoldCoinRecordActivity::class.java) }
        bindMoneyItem(
            binding.cashMoney,
            "现金收益",
            summary.cashAmount,
            "元"
        ) { launchActivity(CashRecordActivity::class.java) }
        bindMoneyItem(
            binding.pointsMoney,
            "积分收益",
            summary.pointsAmount,
            "积分"
        ) { launchActivity(PointRecordActivity::class.java) }
    }

    @SuppressLint("SetTextI18n")
    fun bindMoneyItem(
        layoutWelfareMoneyBinding: LayoutWelfareMoneyBinding,
        title: String,
        value: String?,
        unit: String,
        onClickListener: (View) -> Unit
    ) {

        // A null or empty value hides the row. For example, "" hides it, while "0" is shown.
        layoutWelfareMoneyBinding.root.visibility = if (value.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Texts and the click handler are set only for a visible row, so a hidden row keeps
        // whatever it showed before.
        if (!value.isNullOrEmpty()) {
            layoutWelfareMoneyBinding.title.text = title
            layoutWelfareMoneyBinding.content.text = value
            // The unit is followed by " >", for example "元 >".
            layoutWelfareMoneyBinding.unit.text = "$unit >"

            ViewClickUtils.setOnClick(layoutWelfareMoneyBinding.root, onClickListener)
        }
    }
}

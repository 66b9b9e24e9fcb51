/*
 * Lists the user's withdrawal records in a vertical RecyclerView. initView attaches the adapter,
 * then initData fetches the records through PayOutViewModel and hands the list to the adapter. The
 * adapter fills each row from one PayOutRecordItemBean, giving the channel, the status with its
 * colour, the amount, the apply time and any fail reason.
 */
package vallelio.app.cone.ui.pay

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import vallelio.app.cone.databinding.ActivityPayOutRecordBinding
import vallelio.app.cone.databinding.ItemPayOutRecordBinding
import vallelio.app.cone.http.pay.PayOutRecordItemBean
import vallelio.app.cone.http.pay.WithdrawalStatus
import vallelio.app.cone.ui.utils.ListAdapter
import vallelio.libs.base.BaseViewBindingActivity
import vallelio.libs.base.R
import vallelio.libs.base.utils.ResourceUtils

class PayOutRecordActivity : BaseViewBindingActivity<ActivityPayOutRecordBinding>() {
  private val viewModel by lazy {
    viewModelProvider[PayOutViewModel::class.java]
  }

  /**
   * This is lazy, so the same adapter instance is set on the RecyclerView in initView and receives
   * the list in initData.
   */
  val listAdapter: ListAdapter<ItemPayOutRecordBinding, PayOutRecordItemBean> by lazy {
    object : ListAdapter<ItemPayOutRecordBinding, PayOutRecordItemBean>() {
      @SuppressLint("SetTextI18n")
      override fun bindItem(itemUi: ItemPayOutRecordBinding, data: PayOutRecordItemBean, position: Int) {
        itemUi.tvTitle.text = data.withdrawalChannel.desc + "提现"
        itemUi.tvState.text = data.status.desc
        // Each of the four WithdrawalStatus values gets its own colour. The when has no else
        // branch, so a new status value needs a branch here before this compiles.
        itemUi.tvState.setTextColor(
          when (data.status) {
            WithdrawalStatus.Applying -> ResourceUtils.getColor2(R.color.a)
            WithdrawalStatus.Processing -> ResourceUtils.getColor2(R.color.k)
            WithdrawalStatus.Success -> ResourceUtils.getColor2(R.color.m)
            WithdrawalStatus.Failed -> ResourceUtils.getColor2(R.color.e)
          }
        )
        // The amount is printed as delivered, with the currency character appended and no
        // formatting.
        itemUi.tvMoney.text = "${data.withdrawalAmount}元"
        itemUi.tvTime.text = data.applyTime

        // Rows are recycled, so the error view is hidden explicitly when there is no fail reason.
        // Otherwise a reused row could keep showing a previous item's error.
        if (data.failReason.isNullOrEmpty()) {
          itemUi.tvErrorInfo.isVisible = false
        } else {
          itemUi.tvErrorInfo.text = data.failReason
          itemUi.tvErrorInfo.isVisible = true
        }
      }
    }
  }

  override fun initView() {
    super.initView()

    binding.title.title.text = "提现记录"
    binding.title.back.setOnClickListener { finish() }

    binding.rvContent.layoutManager = LinearLayoutManager(this)
    binding.rvContent.adapter = listAdapter
  }

  /**
   * The whole list replaces the adapter data in one call.
   */
  override fun initData() {
    viewModel.getRecords().observeData { list ->
      listAdapter.setData(list)
    }
  }
}

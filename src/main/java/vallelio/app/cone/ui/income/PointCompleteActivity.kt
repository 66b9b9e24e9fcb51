/*
 * Confirmation screen after converting points to cash: it shows the amount passed in by the
 * launching activity and closes on the back button or the debounced complete button.
 */
package vallelio.app.cone.ui.income

import vallelio.app.cone.databinding.ActivityPointCompleteBinding
import vallelio.libs.base.BaseViewBindingActivity
import com.fb.mvvm.ui.util.ViewClickUtils
import com.fb.mvvm.ui.util.getExtraFromActivity

class PointCompleteActivity : BaseViewBindingActivity<ActivityPointCompleteBinding>() {
    override fun initView() {
        super.initView()
        val titleBinding = binding.title
        titleBinding.back.setOnClickListener {
            finish()
        }
        titleBinding.title.text = "积分兑换现金"

        // The extra must be a non-null String, or this cast throws.
        val money = getExtraFromActivity(this) as String
        binding.tvMoney.text = money

        ViewClickUtils.setOnDebouncedClickListener(binding.btnComplete) {
            finish()
        }
    }

    override fun initData() {
    }
}

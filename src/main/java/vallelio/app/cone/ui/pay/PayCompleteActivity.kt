package vallelio.app.cone.ui.pay

import android.view.View
import vallelio.app.cone.databinding.ActivityPayCompleteBinding
import vallelio.app.cone.http.pay.PayStatus
import vallelio.libs.base.BaseViewBindingActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.fb.mvvm.ui.util.getExtraData
import com.fb.mvvm.ui.util.onClick

class PayCompleteActivity: BaseViewBindingActivity<ActivityPayCompleteBinding>() {
    data class PayCompleteBean(
            val payStatus: PayStatus,
            val points: String,
            val coverUrl: String,
            val name: String
    )

    override fun initView() {
        super.initView()

        /**
         * A missing PayCompleteBean extra returns before the title and confirm button are set up.
         */
        val payBean = getExtraData() as PayCompleteBean? ?: return

        binding.titleLayout.btnClose.setOnClickListener { finish() }
        binding.titleLayout.titleText.text = "支付结果"
        /**
         * The close button is hidden, so the confirm button is the only on-screen way to leave.
         */
        binding.titleLayout.btnClose.visibility = View.GONE

        /**
         * Only PAID fills in the cover, name and points; the other branches leave those views with
         * their layout defaults.
         */
        when(payBean.payStatus) {
            PayStatus.PAID -> {
                binding.statusText.text = "支付成功"
                Glide.with(binding.coverImage)
                        .load(payBean.coverUrl)
                        .transform(CenterCrop(), RoundedCorners(16))
                        .into(binding.coverImage)
                binding.nameText.text = payBean.name
                binding.pointsText.text = payBean.points
            }
            PayStatus.CANCELLED -> {
                binding.statusText.text = "支付失败"
                binding.tipText.visibility = View.GONE
            }
            PayStatus.TIMEOUT -> {
                binding.statusText.text = "等待超时，请稍后再我的订单中查看结果"
                binding.tipText.visibility = View.GONE
            }
            else -> {
            }
        }

        binding.btnConfirm.onClick {
            finish()
        }
    }

    override fun initData() {
    }
}

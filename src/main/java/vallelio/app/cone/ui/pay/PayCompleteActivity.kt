/*
 * Shows the outcome of a payment from a PayCompleteBean extra, choosing the status text and which
 * views appear from its payStatus. The single button just closes the screen.
 */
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
         * With no bean extra, this returns early, so the title, the status text and the close
         * button are all left unset.
         */
        val payBean = getExtraData() as PayCompleteBean? ?: return

        binding.title.back.setOnClickListener { finish() }
        binding.title.title.text = "支付结果"
        binding.title.back.visibility = View.GONE

        /**
         * Only PAID loads the cover, name and points. CANCELLED and TIMEOUT hide the points row.
         * Any other status keeps the layout's default text.
         */
        when(payBean.payStatus) {
            PayStatus.PAID -> {
                binding.tvPayStatus.text = "支付成功"
                Glide.with(binding.ivCover)
                        .load(payBean.coverUrl)
                        .transform(CenterCrop(), RoundedCorners(16))
                        .into(binding.ivCover)
                binding.tvName.text = payBean.name
                binding.tvPoints.text = payBean.points
            }
            PayStatus.CANCELLED -> {
                binding.tvPayStatus.text = "支付失败"
                binding.llPoints.visibility = View.GONE
            }
            PayStatus.TIMEOUT -> {
                binding.tvPayStatus.text = "等待超时，请稍后再我的订单中查看结果"
                binding.llPoints.visibility = View.GONE
            }
            else -> {
            }
        }

        /**
         * The button only finishes this screen and does not open any other screen.
         */
        binding.btnPurchased.onClick {
            finish()
        }
    }

    override fun initData() {
    }
}
